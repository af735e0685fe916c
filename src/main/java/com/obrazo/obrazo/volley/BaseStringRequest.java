package com.obrazo.obrazo.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The string request every API call is made with. The reply text is Volley's own reading of the
 * body (ISO-8859-1 when the server names no charset), which VolleyApiRequest.formatUtf8 turns back
 * into UTF-8. A slow server gets 30 seconds, without a retry that would repeat a POST.
 */
public class BaseStringRequest extends StringRequest {

    public BaseStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        // 30000 ms timeout with 0 retries, so a timed-out POST is not sent twice. The backoff
        // multiplier only matters when retries happen.
        setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
