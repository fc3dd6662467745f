package com.elnora.ydh.agents.data.bean.base;

/**
 * A server reply that is not a file, as handed to HttpDownloader.DownloadCallback.onResult.
 */
public class MResponse {
}
