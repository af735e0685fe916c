/*
 * Builds a multipart/form-data body by hand for Volley. getBody writes each getParams field and
 * then each getByteData file as its own part, separated by the boundary, and ends the body with
 * the closing boundary. Subclasses supply files by overriding getByteData, and form fields through
 * Volley's getParams hook. On delivery, the whole network reply goes unparsed to the listener,
 * headers and raw bytes included.
 */
package com.obrazo.obrazo.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: the form fields of getParams and the files of getByteData, each
 * as its own part. The raw reply is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * Fixed once per request at construction. getBodyContentType and every separator in getBody
     * must use this same value, or the server cannot split the parts.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            // Either map may be null and then adds no parts. With both null, the body is only the
            // closing boundary.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A text part is a boundary line, a Content-Disposition header with the field
                    // name, a blank line, then the value and CRLF. The value is written as UTF-8
                    // without escaping.
                    write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n" + entry.getValue() + "\r\n");
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    // The file part's headers carry the name, the filename and, if a type is
                    // given, a Content-Type header. The bare CRLF at the end is the blank line
                    // that ends the headers.
                    write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + part.fileName + "\"\r\n"
                            + (part.type != null ? "Content-Type: " + part.type + "\r\n" : "") + "\r\n");
                    // The file bytes are copied unchanged. The CRLF after them ends the part
                    // before the next boundary.
                    body.write(part.content);
                    write(body, "\r\n");
                }
            }
            // The closing boundary carries two trailing dashes, which marks the end of the
            // multipart body.
            write(body, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The files to send, by part name.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // By default no files are sent; a subclass overrides this to add them.
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The cache headers come from the reply, and no body parsing happens here.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /**
     * One file part: its name, bytes and MIME type.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }
    }
}
