/*
 * Tests how AsyncResult and BaseAsyncFuture deliver outcomes. listen attaches success and failure
 * observers that record into two shared lists; each test then completes, fails or cancels a result
 * and checks what reached them. It covers first completion winning, executor dispatch for
 * observers added late, removal from an ObserverList, and a future routing computeResult's value,
 * its exception or a cancellation to the matching list.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AsyncResultTest {
    /**
     * JUnit makes a new instance for each test method, so both lists start empty every time.
     */
    final List<Object> values = new ArrayList<>();
    final List<Object> failures = new ArrayList<>();

    void listen(AsyncResult result) {
        // A null executor delivers inline, as the first test's check right after complete shows.
        result.successObservers.add(values::add, null);
        result.failureObservers.add(failures::add, null);
    }

    @Test
    public void firstCompletionWinsAndLateListenersGetItThroughTheirExecutor() {
        AsyncResult result = new AsyncResult();
        listen(result);
        result.complete("first");
        // Once the first value is set, later completions, including the exceptional one, are
        // ignored, and failures stays empty.
        result.complete("second");
        result.completeExceptionally(new IllegalStateException());

        List<Runnable> posted = new ArrayList<>();
        // Added after completion with posted::add as executor: the stored value arrives as a
        // Runnable handed to the executor. values therefore holds one entry until that runnable
        // runs.
        result.successObservers.add(values::add, posted::add);
        assertEquals(List.of("first"), values);
        posted.get(0).run();
        assertEquals(List.of("first", "first"), values);
        assertTrue(failures.isEmpty());
    }

    @Test
    public void removedObserverIsNotCalled() {
        ObserverList list = new ObserverList();
        ResultListener listener = values::add;
        list.add(listener, null);
        // After removal the listener gets nothing, yet dispatch still stores v as the list's
        // value.
        list.remove(listener);
        list.dispatch("v");
        assertTrue(values.isEmpty());
        assertEquals("v", list.getValue());
    }

    @Test
    public void futureReportsItsValueOrItsOwnException() {
        BaseAsyncFuture ok = new BaseAsyncFuture() {
            @Override
            public Object computeResult() {
                return "done";
            }
        };
        // The same exception object must come back, not a wrapper, because Throwable's equals is
        // identity.
        LookupException error = new LookupException("missing");
        BaseAsyncFuture failing = new BaseAsyncFuture() {
            @Override
            public Object computeResult() throws LookupException {
                throw error;
            }
        };
        listen(ok);
        listen(failing);
        // run executes computeResult and completes the future with its value or its exception.
        ok.run();
        failing.run();
        assertEquals(List.of("done"), values);
        assertEquals(List.of(error), failures);
    }

    @Test
    public void cancelledFutureReportsCancellationAndNeverComputes() {
        List<String> computed = new ArrayList<>();
        BaseAsyncFuture future = new BaseAsyncFuture() {
            @Override
            public Object computeResult() {
                computed.add("ran");
                return "done";
            }
        };
        listen(future);
        // Cancelling before run means run never calls computeResult, and failure observers get a
        // CancellationException.
        future.cancel();
        future.run();
        assertTrue(computed.isEmpty());
        assertTrue(values.isEmpty());
        // assertSame on the class demands exactly CancellationException, not a subclass.
        assertSame(CancellationException.class, failures.get(0).getClass());
    }
}
