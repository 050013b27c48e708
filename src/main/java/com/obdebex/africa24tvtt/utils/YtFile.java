/*
 * Pairs a video format with its stream URL in final fields, so two instances with the same pair
 * are equal and hash alike.
 */
package com.obdebex.africa24tvtt.utils;

@SuppressWarnings("unused")
public class YtFile{
	private final VideoFormat format;
	private final String url;
	
	/*package*/ YtFile(VideoFormat format, String url) {
		this.format = format;
		this.url = url;
	}
	
	public String getUrl() {
		return url;
	}
	
	public VideoFormat getFormat() {
		return format;
	}

	/**
	 * Returns the same object as getFormat.
	 */
	@Deprecated
	public VideoFormat getMeta(){
	    return format;
    }
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		YtFile that = (YtFile) o;
		
		// Either field may be null; two nulls count as a match, and one null against a value does
		// not.
		return (format != null ? format.equals(that.format) : that.format == null) && (url != null ? url.equals(that.url) : that.url == null);
	}
	
	@Override
	public int hashCode() {
		int result = format != null ? format.hashCode() : 0;
		result = 31 * result + (url != null ? url.hashCode() : 0);
		return result;
	}
	
	@Override
	public String toString() {
		return "YtFile{" + "format=" + format + ", url='" + url + '\'' + '}';
	}
}
