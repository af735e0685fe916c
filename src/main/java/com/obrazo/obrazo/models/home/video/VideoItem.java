/*
 * Gson target for one entry of VideoResponse's video list, holding image, ytube and link strings
 * with no parsing or checks.
 */
package com.obrazo.obrazo.models.home.video;

import com.google.gson.annotations.SerializedName;

public class VideoItem{

	@SerializedName("image")
	private String image;

	@SerializedName("ytube")
	private String ytube;

	@SerializedName("link")
	private String link;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setYtube(String ytube){
		this.ytube = ytube;
	}

	public String getYtube(){
		return ytube;
	}

	public void setLink(String link){
		this.link = link;
	}

	public String getLink(){
		return link;
	}
}
