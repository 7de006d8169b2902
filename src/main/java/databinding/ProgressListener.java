/*
 * Callback that receives fractional progress values through onProgress and a completion signal
 * through onFinish.
 */
package databinding;

public interface ProgressListener {

    void onFinish();

    void onProgress(float v);

}
