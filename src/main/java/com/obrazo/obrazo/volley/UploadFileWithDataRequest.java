/*
 * Builds a multipart POST to a given URL that carries the caller's text parameters and,
 * optionally, one file. The constructor fixes the file name and MIME type from the file type and
 * stores the file part. It then logs the URL and parameters. The two overrides return the stored
 * maps to the multipart base class. Three image types (profile, PAN and degree pictures) get fixed
 * JPEG names and the image/jpeg type; a resume or any other type keeps the caller's name and type.
 */
package com.obrazo.obrazo.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.obrazo.obrazo.appUtils.AppLogger;

import java.util.HashMap;
import java.util.Map;

public class UploadFileWithDataRequest extends VolleyMultipartRequest {

    Map<String, DataPart> paramsFiles = new HashMap<>();
    public static final String FILE_TYPE_PROFILE_PIC = "profile_pic";
    public static final String FILE_TYPE_RESUME = "resume";
    public static final String FILE_TYPE_PAN_PIC = "pan_pic";
    public static final String FILE_TYPE_DEGREE_PIC = "degree_pic";
    /**
     * Holds the caller's map itself, not a copy, so entries the caller changes before the body is
     * built are the ones sent.
     */
    Map<String, String> params;


    public UploadFileWithDataRequest(String URL,
                                     Map<String, String> params,
                                     String fileName,
                                     String fileType,
                                     String mimeType,
                                     byte[] multipartBodyFile,
                                     Response.Listener<NetworkResponse> listener,
                                     Response.ErrorListener errorListener) {
        super(Method.POST, URL, listener, errorListener);

        this.params = params;
        fileName = getFileName(fileType, fileName);
        mimeType = getMimeType(fileType, mimeType);

        // With a null byte array, no file part is added and the request carries only the text
        // parameters.
        if (multipartBodyFile != null) {
            DataPart multipartBodyPart = new DataPart(fileName, multipartBodyFile, mimeType);
            paramsFiles.put("file", multipartBodyPart);
        }
        // params.toString() throws NullPointerException if params is null, so callers must pass a
        // map, even an empty one.
        AppLogger.e("Body Params/API: ", URL + "\n" + params.toString());

    }

    private String getFileName(String fileType, String fileName) {
        // The early return avoids the NullPointerException a switch on a null String would throw;
        // a null type keeps the caller's name.
        if (fileType == null) {
            return fileName;
        }
        String fName = fileName;
        // Example: "pan_pic" renames any upload to "pan_image.jpg", and "degree_pic" renames it to
        // "degree_image.jpg", whatever name was passed in.
        switch (fileType) {
            case FILE_TYPE_PROFILE_PIC:
                fName = "profile_image.jpg";
                break;
            case FILE_TYPE_PAN_PIC:
                fName = "pan_image.jpg";
                break;
            case FILE_TYPE_DEGREE_PIC:
                fName = "degree_image.jpg";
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
        // All three picture types map to "image/jpeg", so their files must really be JPEG data for
        // the declared type to match the bytes.
        switch (fileType) {
            case FILE_TYPE_PROFILE_PIC:
                mType = "image/jpeg";
                break;
            case FILE_TYPE_PAN_PIC:
                mType = "image/jpeg";
                break;
            case FILE_TYPE_DEGREE_PIC:
                mType = "image/jpeg";
                break;
            case FILE_TYPE_RESUME:
                break;
        }
        return mType;
    }


    /**
     * Returns the caller-supplied map, which may include any keys the caller chose.
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Map<String, DataPart> getByteData() {
        return paramsFiles;
    }
}
