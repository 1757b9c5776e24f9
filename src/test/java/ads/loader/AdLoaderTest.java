/*
 * Checks AdLoader's static load under Robolectric: the query text handed to the callback,
 * adInfo=null when there is no token provider, and which thread delivers the result. The thread
 * depends on two flags read from system properties. The callback writes into a queue, so each test
 * can read the thread name and the result in order.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import adsapi.AdRequest;
import adsclient.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Capacity 2 fits the two recorded loads of the example test; add throws IllegalStateException
     * once the queue is full.
     */
    private final BlockingQueue<String> results = new ArrayBlockingQueue<>(2);

    /** The callback records what it got and on which thread. */
    private final AdLoadCallback callback = result -> results.add(Thread.currentThread().getName() + " " + result);

    /**
     * System properties are JVM-wide, so a flag left set would change the thread that later tests
     * see.
     */
    @After
    public void clearFlags() {
        System.clearProperty("ads.h00.k");
        System.clearProperty("ads.my.hb");
    }

    @Test
    public void example() {
        AdLoader.load(context, new AdRequest("colors"), () -> "token-1",
                result -> System.out.println("with a token provider: " + result));
        AdLoader.load(context, new AdRequest("colors"), null,
                result -> System.out.println("without one: " + result));
        System.out.println("ad unit: " + new AdLoader(new AdConfig("unit-7")).getAdUnitId());

        AdLoader.load(context, new AdRequest("colors"), () -> "token-1", callback);
        AdLoader.load(context, new AdRequest("colors"), null, callback);
        String thread = Thread.currentThread().getName();
        // poll without a timeout returns null unless the load has already run, and the thread
        // prefix shows that both loads ran synchronously on the test thread.
        assertEquals(thread + " keyword=colors&adInfo=token-1&adUnitId=null", results.poll());
        assertEquals(thread + " keyword=colors&adInfo=null&adUnitId=null", results.poll());
        assertEquals("unit-7", new AdLoader(new AdConfig("unit-7")).getAdUnitId());
    }

    @Test
    public void bothFlagsOnLoadOnTheExecutor() throws InterruptedException {
        System.setProperty("ads.h00.k", "true");
        System.setProperty("ads.my.hb", "true");
        AdLoader.load(context, new AdRequest("colors"), null, callback);
        // With both flags on, the result arrives on the executor thread after load returns, so the
        // test waits up to five seconds.
        assertEquals("ads-executor keyword=colors&adInfo=null&adUnitId=null", results.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void oneFlagOnLoadsOnTheCallingThread() {
        System.setProperty("ads.h00.k", "true");
        AdLoader.load(context, new AdRequest("colors"), () -> "token-2", callback);
        // One flag alone doesn't move the load off the calling thread.
        assertTrue(results.poll().startsWith(Thread.currentThread().getName() + " keyword=colors&adInfo=token-2"));
    }
}
