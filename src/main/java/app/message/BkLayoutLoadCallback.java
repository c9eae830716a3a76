/*
 * Finishes a layout download for BkLayoutViewModel and fills in the shared ScreenResult passed to
 * the constructor. An error is mapped onto a status and posted through model.postResult. Otherwise
 * the whole stream is read and handed to LayoutParser, together with a LayoutParseCallback that
 * holds the same model and result. Every path ends in either postResult or the parse callback.
 */
package app.message;

import com.whatsapp.wabloks.base.BkLayoutViewModel;

import java.io.InputStream;

public final class BkLayoutLoadCallback implements LoadCallback
{
    public final BkLayoutViewModel $this_loadLayout;
    public final ScreenResult $valueWrapper;
    public final String $url;
    
    public BkLayoutLoadCallback(final BkLayoutViewModel $this_loadLayout, final ScreenResult $valueWrapper, final String $url) {
        this.$this_loadLayout = $this_loadLayout;
        this.$valueWrapper = $valueWrapper;
        this.$url = $url;
    }
    
    @Override
    public final void onComplete(final InputStream stream, final String s, final Exception e) {
        final BkLayoutViewModel model = this.$this_loadLayout;
        final ScreenResult result = this.$valueWrapper;
        if (e != null) {
            final ViewModelRegistry registry = model.registry;
            final String key = model.screenName;
            String localizedMessage;
            // Status 2 is chosen only when two things hold: the provider registered under the
            // screen name yields a ScreenLoader, and the error is a ServerException with code 475.
            // Every other error gives status 7, and each branch posts the error's localized
            // message.
            if (!((LayoutSource)registry.providers.get(key).get() instanceof ScreenLoader)) {
                result.status = 7;
                localizedMessage = e.getLocalizedMessage();
            }
            else if (e instanceof ServerException && ((ServerException)e).errorCode == 475) {
                result.status = 2;
                localizedMessage = e.getLocalizedMessage();
            }
            else {
                result.status = 7;
                localizedMessage = e.getLocalizedMessage();
            }
            model.postResult(result, localizedMessage);
            return;
        }
        // The stream is read fully before parsing starts. A failure in reading or parsing is
        // caught and posted with status 4 instead of propagating.
        try {
            LayoutParser.parse(StreamUtils.readFully(stream), new LayoutParseCallback(model, result));
        }
        catch (Exception e1) {
            result.status = 4;
            model.postResult(result, e1.getLocalizedMessage());
        }
    }
}
