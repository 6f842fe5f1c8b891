/*
 * Checks the app's shared socket.io client end to end against the Backend server started before
 * each test: Dev_AppController.getSocket builds the Socket once and caches it in its static socket
 * field, SocketConfiguration connects it and hands the connected socket to registered listeners
 * through GetChat, and disconnecting must leave it closed. The test class is itself the listener,
 * pushing every callback value into one queue that the test polls. Setup clears the static socket
 * so the test builds its own, and teardown unregisters and disconnects so no callbacks reach later
 * tests.
 */
package com.lorberia.globalvideocall.SocaketCall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorberia.globalvideocall.Application.Dev_AppController;

import io.socket.client.Socket;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The app's socket against the backend stand-in's socket.io part. */
@RunWith(RobolectricTestRunner.class)
public class SocketConfigurationTest implements SocketCallBackListener {
    /**
     * Collects what the callbacks deliver, so the test thread can wait with a timeout for values
     * that arrive on the client's event thread.
     */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();
    private Dev_AppController app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = Dev_AppController.getInstance();
        Dev_AppController.socket = null;
    }

    @After
    public void tearDown() {
        SocketConfiguration.getInstance().UnregisterClient(this);
        SocketConfiguration.getInstance().DisconnectScoket();
    }

    @Override
    public void call(Object... args) {
        // Keeps only the first argument of each event.
        received.add(args[0]);
    }

    @Override
    public void GetChat(Socket socket) {
        received.add(socket);
    }

    @Test
    public void socketIsBuiltOnceConnectsAndCloses() throws Exception {
        Socket socket = Dev_AppController.getSocket();
        assertNotNull(socket);
        assertSame(socket, Dev_AppController.getSocket());

        SocketConfiguration.getInstance().initSocket();
        SocketConfiguration.getInstance().registerClient(this);
        SocketConfiguration.getInstance().SocketConnect();
        // GetChat must hand over the very Socket instance that getSocket cached, within ten
        // seconds; poll returns null on timeout, which fails the assertion.
        assertSame(socket, received.poll(10, TimeUnit.SECONDS));
        assertTrue(socket.connected());

        SocketConfiguration.getInstance().DisconnectScoket();
        // the client closes on its own event thread
        for (int i = 0; i < 100 && socket.connected(); i++) {
            // Waits at most 100 rounds of 50 ms, about five seconds, before the final check.
            Thread.sleep(50);
        }
        assertFalse(socket.connected());

        // Clearing the cached socket makes getSocket rebuild from the stored URL; with a host
        // containing a space the test expects null instead of a Socket.
        Dev_AppController.socket = null;
        app.userSession.setSocketUrl("http://bad host:1");
        assertNull(Dev_AppController.getSocket());
    }
}
