/*
 * Starts a fresh Bluetooth connection attempt to one device on a BtConnectionManager and watches
 * it for 30 seconds. Any previous ConnectThread has its socket closed and is replaced, the new one
 * is submitted to the manager's connect executor, and this task blocks on its future. When the
 * wait times out and the socket is still not connected, the attempt is closed, cancelled and
 * reported with what 102. A connected socket is left running.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Message;
import android.os.RemoteException;

import app.logging.AppLog;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConnectTask implements Runnable {
    public final BluetoothDevice device;
    public final BtConnectionManager manager;

    @Override
    public final void run() {
        try {
            //Close connection if it is already open
            BtConnectionManager.ConnectThread connectThread = this.manager.connectThread;
            if (connectThread != null) {
                // The connect executor has one worker, so the new ConnectThread starts only after
                // the previous run returns. The old socket is closed here before the replacement
                // is made.
                connectThread.closeSocket();
                this.manager.connectThread = null;
            }

            //Create and connect thread
            this.manager.connectThread = this.manager.new ConnectThread(device);
            //Start the thread and get future to monitor thread status
            Future future = manager.executorConnectThread.submit(this.manager.connectThread);
            try {
                AppLog.info(BtConnectionManager.Companion.getTAG(), "ConnectThread Started..");
                if (future != null) {
                    // wait up to 30 seconds for the results
                    future.get(30L, TimeUnit.SECONDS);
                }
                // Reached only when the ConnectThread returned within 30 seconds, for example
                // after a failed socket creation or connect.
                AppLog.info(BtConnectionManager.Companion.getTAG(), "ConnectThread Finished");
            } catch (TimeoutException e) {
                AppLog.info(BtConnectionManager.Companion.getTAG(), "ConnectThread Timeout");
                // A ConnectThread that stays in its read loop never finishes, so a timeout is the
                // usual outcome even for a good connection. The socket state decides what happens
                // next.
                connectThread = manager.connectThread;
                boolean notConnected;
                if (connectThread != null) {
                    BluetoothSocket socket = connectThread.socket;
                    if (socket != null) {
                        // A socket not created yet counts as not connected.
                        notConnected = !socket.isConnected();
                    } else notConnected = true;

                    if (notConnected) {
                        AppLog.info(BtConnectionManager.Companion.getTAG(), "ConnectThread Canceled");
                        BtConnectionManager.ConnectThread runningThread = manager.connectThread;
                        if (runningThread != null) {
                            runningThread.closeSocket();
                        }

                        if (future != null) {
                            // cancel(true) interrupts the ConnectThread's worker after its socket
                            // has been closed.
                            future.cancel(true);
                        }

                        Message message = Message.obtain();
                        message.what = 102;
                        // what 102 is the same code as
                        // BtConnectionManager.sendConnectionFailureMessage.
                        manager.messenger.send(message);
                    }
                }
            }
        } catch (InterruptedException | ExecutionException | RemoteException e) {
            // An ExecutionException means ConnectThread.run threw. It and the other checked
            // exceptions are rethrown unchecked and end this task.
            throw sneakyThrow(e);
        }

    }

    /**
     * Neither argument is checked for null. A null manager fails when run first reads its
     * connectThread.
     */
    public ConnectTask(BtConnectionManager manager, BluetoothDevice device) {
        this.manager = manager;
        this.device = device;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
