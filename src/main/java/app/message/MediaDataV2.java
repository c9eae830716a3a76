/*
 * Holds the state of one media attachment (file, size, dimensions, keys, transfer progress and
 * flags) and converts it to and from MediaData. The two converters, the copy constructor and
 * copy() each carry a different subset of fields, so check those lists before relying on a field
 * surviving a conversion or copy. Array and object fields such as keys, sidecar, annotations and
 * file are assigned by reference in every path and never cloned. Transient fields are skipped by
 * Java serialization.
 */
package app.message;

import com.whatsapp.InteractiveAnnotation;
import com.whatsapp.MediaData;

import java.io.File;

public class MediaDataV2 {
    /**
     * pendingDownload, pendingUpload, pendingTranscode and pendingThumbnail start false, are set
     * false by fromMediaData and are not carried by the copy constructor or copy(); uploadRetry,
     * though also transient, is copied by both fromMediaData and copy().
     */
    public transient boolean pendingDownload;
    public transient boolean pendingUpload;
    public transient boolean pendingTranscode;
    public transient boolean uploadRetry;
    public transient boolean pendingThumbnail;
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
    public String mediaId;
    public byte[] mediaKey;
    public long mediaKeyTimestampMs;
    public String mediaJobUuid;
    public String mimeType;
    public long progress;
    public int quality;
    /**
     * Only copy() carries this; both MediaData conversions and the copy constructor skip it.
     */
    public boolean retryPending;
    public int suspiciousContent;
    public boolean transcoded;
    public boolean transferred;
    public float thumbnailHeightWidthRatio;
    public long trimFrom;
    public long trimTo;
    public int width;

    /**
     * Equality is identity: two instances with equal fields are still unequal, so collections and
     * lookups match only the same object, and the inherited hashCode stays consistent with this.
     */
    @Override
    public boolean equals(final Object obj) {
        return this == obj;
    }

    public MediaDataV2() {
    }

    /**
     * Copies the descriptive, key and file fields but not autodownloadRetryEnabled, progress,
     * uploadRetry, transcoded, trimFrom, trimTo, retryPending, cachedDownloadedBytes or the
     * pending flags, which keep their defaults of false or 0; copy() adds all of these except
     * cachedDownloadedBytes and the pending flags.
     */
    public MediaDataV2(MediaDataV2 originalData) {
        this.cipherKey = originalData.cipherKey;
        this.directPath = originalData.directPath;
        this.doodleId = originalData.doodleId;
        this.faceX = originalData.faceX;
        this.faceY = originalData.faceY;
        this.file = originalData.file;
        this.fileSize = originalData.fileSize;
        this.firstScanLength = originalData.firstScanLength;
        this.firstScanSidecar = originalData.firstScanSidecar;
        this.hasStreamingSidecar = originalData.hasStreamingSidecar;
        this.gifAttribution = originalData.gifAttribution;
        this.height = originalData.height;
        this.hmacKey = originalData.hmacKey;
        this.interactiveAnnotations = originalData.interactiveAnnotations;
        this.iv = originalData.iv;
        this.mediaJobUuid = originalData.mediaJobUuid;
        this.mediaKey = originalData.mediaKey;
        this.mediaKeyTimestampMs = originalData.mediaKeyTimestampMs;
        this.suspiciousContent = originalData.suspiciousContent;
        this.thumbnailHeightWidthRatio = originalData.thumbnailHeightWidthRatio;
        this.transferred = originalData.transferred;
        this.width = originalData.width;
        this.mimeType = originalData.mimeType;
        this.mediaId = originalData.mediaId;
        this.quality = originalData.quality;
    }

    /**
     * Maps a MediaData field by field; mimeType, mediaId, quality and retryPending are not read
     * and stay null, 0 or false, and the four pending flags are set false explicitly.
     */
    public static MediaDataV2 fromMediaData(MediaData mediaData) {
        MediaDataV2 mediaDataV2 = new MediaDataV2();
        mediaDataV2.pendingThumbnail = false;
        mediaDataV2.pendingTranscode = false;
        mediaDataV2.pendingDownload = false;
        mediaDataV2.uploadRetry = mediaData.uploadRetry;
        mediaDataV2.pendingUpload = false;
        mediaDataV2.transferred = mediaData.transferred;
        mediaDataV2.progress = mediaData.progress;
        mediaDataV2.file = mediaData.file;
        mediaDataV2.fileSize = mediaData.fileSize;
        mediaDataV2.autodownloadRetryEnabled = mediaData.autodownloadRetryEnabled;
        mediaDataV2.transcoded = mediaData.transcoded;
        mediaDataV2.suspiciousContent = mediaData.suspiciousContent;
        mediaDataV2.trimFrom = mediaData.trimFrom;
        mediaDataV2.trimTo = mediaData.trimTo;
        mediaDataV2.faceX = mediaData.faceX;
        mediaDataV2.faceY = mediaData.faceY;
        mediaDataV2.mediaKey = mediaData.mediaKey;
        mediaDataV2.cipherKey = mediaData.cipherKey;
        mediaDataV2.hmacKey = mediaData.hmacKey;
        mediaDataV2.iv = mediaData.iv;
        mediaDataV2.width = mediaData.width;
        mediaDataV2.height = mediaData.height;
        mediaDataV2.doodleId = mediaData.doodleId;
        mediaDataV2.hasStreamingSidecar = mediaData.hasStreamingSidecar;
        mediaDataV2.cachedDownloadedBytes = mediaData.cachedDownloadedBytes;
        mediaDataV2.gifAttribution = mediaData.gifAttribution;
        mediaDataV2.thumbnailHeightWidthRatio = mediaData.thumbnailHeightWidthRatio;
        mediaDataV2.mediaJobUuid = mediaData.mediaJobUuid;
        mediaDataV2.directPath = mediaData.directPath;
        mediaDataV2.interactiveAnnotations = mediaData.interactiveAnnotations;
        mediaDataV2.firstScanSidecar = mediaData.firstScanSidecar;
        mediaDataV2.firstScanLength = mediaData.firstScanLength;
        mediaDataV2.mediaKeyTimestampMs = mediaData.mediaKeyTimestampMs;
        return mediaDataV2;
    }

    /**
     * cachedDownloadedBytes, mimeType, mediaId, quality, retryPending and the pending flags are
     * not written, so the new MediaData keeps whatever its constructor gives those fields.
     */
    public MediaData toMediaData() {
        MediaData mediaData = new MediaData();
        mediaData.cipherKey = this.cipherKey;
        mediaData.directPath = this.directPath;
        mediaData.doodleId = this.doodleId;
        mediaData.faceX = this.faceX;
        mediaData.faceY = this.faceY;
        mediaData.file = this.file;
        mediaData.fileSize = this.fileSize;
        mediaData.firstScanLength = this.firstScanLength;
        mediaData.firstScanSidecar = this.firstScanSidecar;
        mediaData.hasStreamingSidecar = this.hasStreamingSidecar;
        mediaData.gifAttribution = this.gifAttribution;
        mediaData.height = this.height;
        mediaData.hmacKey = this.hmacKey;
        mediaData.interactiveAnnotations = this.interactiveAnnotations;
        mediaData.iv = this.iv;
        mediaData.mediaJobUuid = this.mediaJobUuid;
        mediaData.mediaKey = this.mediaKey;
        mediaData.mediaKeyTimestampMs = this.mediaKeyTimestampMs;
        mediaData.suspiciousContent = this.suspiciousContent;
        mediaData.thumbnailHeightWidthRatio = this.thumbnailHeightWidthRatio;
        mediaData.transferred = this.transferred;
        mediaData.width = this.width;
        mediaData.autodownloadRetryEnabled = this.autodownloadRetryEnabled;
        mediaData.progress = this.progress;
        mediaData.uploadRetry = this.uploadRetry;
        mediaData.transcoded = this.transcoded;
        mediaData.trimFrom = this.trimFrom;
        mediaData.trimTo = this.trimTo;
        return mediaData;
    }

    /**
     * Starts from the copy constructor, then adds the progress, retry, transcode and trim fields
     * that it leaves out; cachedDownloadedBytes and the pending flags stay at their defaults.
     */
    public MediaDataV2 copy() {
        MediaDataV2 copy = new MediaDataV2(this);
        copy.autodownloadRetryEnabled = this.autodownloadRetryEnabled;
        copy.progress = this.progress;
        copy.uploadRetry = this.uploadRetry;
        copy.transcoded = this.transcoded;
        copy.trimFrom = this.trimFrom;
        copy.trimTo = this.trimTo;
        copy.hasStreamingSidecar = this.hasStreamingSidecar;
        copy.retryPending = this.retryPending;
        return copy;
    }

    /**
     * Returns false when no file is set, otherwise whether the file exists on disk at this moment;
     * a SecurityException from exists() propagates to the caller.
     */
    public boolean fileExists() {
        File file = this.file;
        if (file != null) {
            try {
                if (file.exists()) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }
}
