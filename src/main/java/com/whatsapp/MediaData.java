package com.whatsapp;

import java.io.File;

/**
 * A media message's file and its transfer state, as older parts of the app keep it (see
 * MediaDataV2, which converts to and from it).
 */
public class MediaData {
    public boolean autodownloadRetryEnabled;
    public long cachedDownloadedBytes;
    public byte[] cipherKey;
    public String directPath;
    public String doodleId;
    public int faceX;
    public int faceY;
    public File file;
    public long fileSize;
    public int firstScanLength;
    public byte[] firstScanSidecar;
    public int gifAttribution;
    public boolean hasStreamingSidecar;
    public int height;
    public byte[] hmacKey;
    public InteractiveAnnotation[] interactiveAnnotations;
    public byte[] iv;
    public byte[] mediaKey;
    public long mediaKeyTimestampMs;
    public String mediaJobUuid;
    public long progress;
    public int suspiciousContent;
    public float thumbnailHeightWidthRatio;
    public boolean transcoded;
    public boolean transferred;
    public long trimFrom;
    public long trimTo;
    public boolean uploadRetry;
    public int width;
}
