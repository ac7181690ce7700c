/*
 * Serializable bean for one news item: string fields, an image list, an int status and a long
 * seqence, each behind a plain getter and setter with no checks, so any field may be null or zero.
 * NewsSearchsTest reads each property back from the news index under its Java field name, so
 * renaming a field or accessor changes the indexed name.
 */
package com.brivetor.clients.solr.model;

import java.io.Serializable;
import java.util.List;

/**
 * 新闻详情
 */
public class NewsDetail implements Serializable {
	private String id;
	private String title;
	private String channelId;
	private String newsUrl;
	private String displayUrl;
	private String sourceTime;
	private String fetchTime;
	private String fromName;
	private String fromCode;
	/**
	 * The setter keeps the passed list itself, not a copy, so later changes to the caller's list
	 * show here; the test expects it back from the index in the same order.
	 */
	private List<String> images;
	private String cityCode;
	/**
	 * Primitive, so an unset status reads 0; the test expects it back from the index as an
	 * Integer.
	 */
	private int status;
	/**
	 * Spelled seqence in the field and accessors alike; that spelling is also the indexed field
	 * name.
	 */
	private long seqence;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getChannelId() {
		return channelId;
	}
	
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	
	public String getNewsUrl() {
		return newsUrl;
	}
	
	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}
	
	public String getDisplayUrl() {
		return displayUrl;
	}
	
	public void setDisplayUrl(String displayUrl) {
		this.displayUrl = displayUrl;
	}
	
	public String getSourceTime() {
		return sourceTime;
	}
	
	public void setSourceTime(String sourceTime) {
		this.sourceTime = sourceTime;
	}
	
	public String getFetchTime() {
		return fetchTime;
	}
	
	public void setFetchTime(String fetchTime) {
		this.fetchTime = fetchTime;
	}
	
	public String getFromName() {
		return fromName;
	}
	
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}
	
	public String getFromCode() {
		return fromCode;
	}
	
	public void setFromCode(String fromCode) {
		this.fromCode = fromCode;
	}
	
	public List<String> getImages() {
		return images;
	}
	
	public void setImages(List<String> images) {
		this.images = images;
	}
	
	public String getCityCode() {
		return cityCode;
	}
	
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public long getSeqence() {
		return seqence;
	}
	
	public void setSeqence(long seqence) {
		this.seqence = seqence;
	}
}
