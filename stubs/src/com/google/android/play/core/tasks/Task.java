// Stand-in for Google Play core's tasks.Task (Play services are not available here). The stand-in
// tasks are complete when they are handed out, so a success listener is called at once with the
// result.
package com.google.android.play.core.tasks;

public class Task<ResultT> {

    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }
}
