/*
 * Shared base for the Robolectric UI tests. Before each test it launches a Python server script
 * with the sample data and a certificate on the port from the shop.port system property, waits
 * until that port accepts connections, and clears the session id; after each test it kills the
 * process. The static helpers drive the app from the test: they click, pump the main looper, wait
 * on conditions, read texts and follow started activities.
 */
package com.xp.mzm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xp.api.bean.UserData;
import com.xp.mzm.ui.login.act.LoginAct;
import com.xp.mzm.ui.main.act.MainAct;

import java.io.File;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the shop stand-in server on a fresh copy of the sample data before each test and drives
 * the app under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    /**
     * Integer.getInteger gives null when shop.port is unset, and unboxing it here throws, so the
     * class fails to initialize without that property.
     */
    private static final int PORT = Integer.getInteger("shop.port");
    private Process server;

    @Before
    public void startServer() throws Exception {
        // Server output and errors both go to target/shop_server.log, so the target directory must
        // exist before a test starts.
        server = new ProcessBuilder("python3", "stubs/server/shop_server.py", "--port", String.valueOf(PORT),
                "--data", "stubs/server/sample_data.json", "--cert", "target/shop.pem").redirectErrorStream(true)
                .redirectOutput(new File("target/shop_server.log")).start();
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Tries a TCP connect every 50 ms. The loop ends on the first connect that succeeds
            // and fails once 10 s pass or the server process exits first.
            try (Socket ignored = new Socket("127.0.0.1", PORT)) {
                break;
            } catch (Exception e) {
                assertTrue("stand-in server did not start", System.currentTimeMillis() < end && server.isAlive());
                Thread.sleep(50);
            }
        }
        // Clears any session left in the UserData singleton by an earlier test, so each test
        // starts logged out.
        UserData.getInstance().setSessionId(null);
    }

    @After
    public void stopServer() throws Exception {
        // Waits for the process to exit, so the next test's server does not start while this one
        // still runs on the same port.
        server.destroy();
        server.waitFor();
    }

    /** Runs the main looper (and its clock) until the condition holds, or fails after 10 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round advances the looper clock by 100 ms, running posted and delayed tasks,
            // then sleeps 20 ms of real time so background threads can progress. The condition is
            // checked after every round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void settle() throws InterruptedException {
        // Ten rounds of 100 ms looper time and a 30 ms sleep, about one second of looper time, let
        // pending delayed work finish when there is no condition to wait for.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** A tap; ButterKnife takes the next one only after the main looper ran. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(root(activity), id);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static RecyclerView list(View root, int id, int count) throws InterruptedException {
        final RecyclerView list = root.findViewById(id);
        // The wait is for an exact count, so a list that has already grown past count fails by
        // timeout.
        waitUntil(count + " items", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    protected static View item(RecyclerView list, int position) {
        // Scrolling and then laying out binds the row at position, since
        // findViewHolderForAdapterPosition finds only rows that are laid out.
        list.scrollToPosition(position);
        relayout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view out again in its place, as the next frame would. */
    protected static void relayout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the launcher's tab fragment of the given class. */
    protected static View tab(MainAct main, Class<? extends Fragment> cls) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    protected static MainAct launch() {
        return Robolectric.buildActivity(MainAct.class).setup().get();
    }

    /** The intent of the activity that the given one asked for, which must be of the given class. */
    protected static Intent started(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so successive calls
        // check successive starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + expected.getSimpleName() + " started", null != intent
                && expected.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // The new activity is built with the intent the source started, so its extras reach it.
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Logs in through the login screen. */
    protected static void login(String mobile) throws InterruptedException {
        // Every account logs in with the password 123456. The helper returns once the login screen
        // finishes itself, which the tests treat as a successful login.
        final LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.ed_password)).setText("123456");
        click(login, R.id.tv_login);
        waitUntil("login", () -> login.isFinishing());
    }
}
