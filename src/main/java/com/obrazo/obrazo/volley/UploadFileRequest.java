/*
 * Builds a multipart POST that uploads one file, with user_id and file_type as text parameters.
 * The constructor fills both maps before the request is queued, and the two overrides return those
 * maps to the multipart base class. The file name and MIME type come from the caller, except for
 * the profile picture type, which forces a fixed JPEG name and type.
 */
package com.obrazo.obrazo.volley;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class UploadFileRequest extends VolleyMultipartRequest {

    Context context;
    /**
     * Initialized at declaration, so the map already exists when the constructor body calls put
     * after super.
     */
    Map<String, String> params = new HashMap<String, String>();
    Map<String, DataPart> paramsFiles = new HashMap<>();
    public static final String FILE_TYPE_PROFILE_PIC = "profile_pic";
    public static final String FILE_TYPE_RESUME = "resume";

    public UploadFileRequest(Context context,
                             String userId,
                             String fileType,
                             String fileName,
                             String mimeType,
                             byte[] multipartBodyFile,
                             Response.Listener<NetworkResponse> listener,
                             Response.ErrorListener errorListener) {
        // The URL is passed as an empty string.
        super(Method.POST, "", listener, errorListener);

        this.context = context;

        params.put("user_id", userId);
        params.put("file_type", fileType);

        // Example: fileType "profile_pic" with "me.png" and "image/png" becomes
        // "profile_image.jpg" and "image/jpeg". With "resume", or any other type, the caller's
        // values are kept.
        fileName = getFileName(fileType, fileName);
        mimeType = getMimeType(fileType, mimeType);

        DataPart multipartBodyPart = new DataPart(fileName, multipartBodyFile, mimeType);
        // The file is always sent under the part name "file".
        paramsFiles.put("file", multipartBodyPart);
    }

    private String getFileName(String fileType, String fileName) {
        // Returns early because a switch on a null String throws NullPointerException.
        if (fileType == null) {
            return fileName;
        }
        String fName = fileName;
        switch (fileType) {
            case FILE_TYPE_PROFILE_PIC:
                fName = "profile_image.jpg";
                break;
            case FILE_TYPE_RESUME:
                break;
        }
        return fName;
    }

    private String getMimeType(String fileType, String mimeType) {
        if (fileType == null) {
            return mimeType;
        }
        String mType = mimeType;
        switch (fileType) {
            case FILE_TYPE_PROFILE_PIC:
                mType = "image/jpeg";
                break;
            case FILE_TYPE_RESUME:
                break;
        }
        return mType;
    }


    /**
     * Returns the live map filled in the constructor, so the text fields sent are exactly user_id
     * and file_type.
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return paramsFiles;
    }
}
