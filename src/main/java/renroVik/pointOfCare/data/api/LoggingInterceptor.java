/*
 * Logs each HTTP call made through the OkHttp client: the request URL, connection and headers
 * without Authorization, and the size of POST bodies. After the call it logs the round-trip time,
 * the response headers and the length of the response body. Reading the response body uses it up,
 * so intercept buffers it into a string and returns a rebuilt response that carries that string.
 */
package renroVik.pointOfCare.data.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.i("LoggingInterceptor","inside intercept callback");
        Request request = chain.request();

        // Nanosecond stamps taken around proceed give the round-trip time. For example, 12,345,678
        // ns divided by 1e6 is logged as 12.3ms.
        long t1 = System.nanoTime();

        // the access token is left out of the logged headers
        String requestLog = String.format("Sending request %s on %s%n%s",
                request.url(), chain.connection(),
                request.headers().newBuilder().removeAll("Authorization").build());

        // compareToIgnoreCase returning 0 matches POST in any letter case. Requests with other
        // methods log no body size.
        if (request.method().compareToIgnoreCase("post") == 0) {
            requestLog = "\n" + requestLog + "\n" + bodyToString(request);
        }

        Log.d("Request", "request" + "\n" + requestLog);

        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        String responseLog = String.format("Response  %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers());

        String bodyString = response.body().string();

        Log.d("Response", "response" + "\n" + responseLog + "\n" + bodyString.length() + "-character body");

        // the body has been consumed above, so it is rebuilt from the read string
        return response.newBuilder()
                .header("Content-Type", "application/json")
                .body(ResponseBody.create(response.body().contentType(), bodyString))
                .build();

    }

    /**
     * Writes the request body into an okio Buffer and reports only its size, never its content. An
     * IOException while writing yields a fixed message instead.
     */
    private static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.size() + "-byte body";
        } catch (final IOException e) {
            return "The request body could not be parsed as a String. " +
                    "LoggingInterceptor class - " +
                    "bodyToString()";
        }
    }
}
