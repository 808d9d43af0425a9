/*
 * Two attribute keys with distinct names, one for download progress and one for upload progress.
 */
package unnamed;

public abstract class ProgressListenerKeys {
    public static final AttributeKey downloadProgressKey = new AttributeKey("DownloadProgressListenerAttributeKey");
    public static final AttributeKey uploadProgressKey = new AttributeKey("UploadProgressListenerAttributeKey");
}
