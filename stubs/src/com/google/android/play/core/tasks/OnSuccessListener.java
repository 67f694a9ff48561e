// Stand-in for Google Play core's tasks.OnSuccessListener (Play services are not available here):
// told the result of a task that succeeded.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
