/*
 * Gson target wrapping a list of VideoItem under "video" with an error code read from "error" or
 * "fault". The code stays 0 when both keys are absent, and no message field is mapped.
 */
package com.obrazo.obrazo.models.home.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse{

	@SerializedName(value = "error", alternate = {"fault"})
	private int error;

	@SerializedName("video")
	private List<VideoItem> video;

	public void setVideo(List<VideoItem> video){
		this.video = video;
	}

	public List<VideoItem> getVideo(){
		return video;
	}

	public void setError(int error){
		this.error = error;
	}

	public int getError(){
		return error;
	}
}
