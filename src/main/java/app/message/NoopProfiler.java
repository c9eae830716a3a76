/*
 * A listener that reports itself disabled under the name noop and ignores marker start and end
 * events.
 */
package app.message;

public class NoopProfiler implements PerfListener {
    @Override
    public String getName() {
        return "noop";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onMarkerStart(PerfMarker marker) {

    }

    @Override
    public void onMarkerEnd(PerfMarker marker) {

    }
}
