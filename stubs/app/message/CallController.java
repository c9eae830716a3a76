// Stand-in for the call screen's controller of the device's call engine: it takes the engine's call messages; with
// no engine here it ends calls by marking them ended.
package app.message;

import android.os.Message;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CallController {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public boolean ended;

    public void EndCall() {
        ended = true;
    }

    public boolean handleCallMessage(Message message) {
        return true;
    }
}
