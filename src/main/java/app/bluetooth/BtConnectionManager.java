/*
 * Manages one Bluetooth RFCOMM link to a device and reports what happens on it to a Messenger. A
 * ConnectThread, run on executorConnectThread, opens an insecure socket to RFCOMM_UUID and waits
 * until it is connected. It then calls startWriteThread, which sends wifiMessage once on
 * executorWriteThread and blocks up to 30 seconds for that write. Afterwards the same
 * ConnectThread reads length-prefixed frames and forwards each one with what 101. Write failures
 * and write timeouts are reported with what 103, and connection failures with what 102.
 * connectThread and writeThread are shared between these threads and are cleared by
 * onConnectionLost, which closes both sockets.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import app.logging.AppLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.text.Charsets;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BtConnectionManager {
    /**
     * The current connection attempt. ConnectTask replaces it, reads its socket back on timeout,
     * and onConnectionLost clears it.
     */
    public ConnectThread connectThread;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Single-thread executors: at most one ConnectThread and one WriteThread run at a time, and a
     * newly submitted one waits until the previous run returns.
     */
    public final ExecutorService executorConnectThread;
    public final ExecutorService executorWriteThread;
    public WriteThread writeThread;
    /**
     * Read by WriteThread when its run starts. Null is sent as an empty string.
     */
    public String wifiMessage;
    /**
     * Receives every status and data Message. It is set once in the constructor and is never null.
     */
    public final Messenger messenger;

    /**
     * what 103 is the same code startWriteThread sends on a write timeout. A RemoteException from
     * send escapes unchecked through sneakyThrow.
     */
    public final void sendWriteFailureMessage() {
        Message message = Message.obtain();
        message.what = 103;
        try {
            this.messenger.send(message);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public final void startWriteThread(BluetoothSocket socket){
        WriteThread previousThread;
        if (socket == null) {
            Intrinsics.checkNotNullParameter(socket, "socket");
            throw null;
        }
        else {
            // Closes the previous writer's socket before the field is replaced by a writer for the
            // socket passed in.
            previousThread = this.writeThread;
            if (previousThread != null) {
                previousThread.closeSocket();
            }

            this.writeThread = null;
            this.writeThread = new WriteThread(socket);
            // WriteThread is submitted as a Runnable, so its run executes on the executor's worker
            // and the Thread object itself is never started.
            Future future = executorWriteThread.submit(this.writeThread);

            try {
                try {
                    AppLog.info(TAG, "WriteThread Started..");
                    if (future != null) {
                        // Blocks the caller, which is the ConnectThread, for up to 30 seconds, so
                        // frame reading starts only after the write finishes or times out.
                        future.get(30L, TimeUnit.SECONDS);
                    }

                    AppLog.info(TAG, "WriteThread Finished");
                } catch (TimeoutException e) {
                    AppLog.info(TAG, "WriteThread Timeout");
                    AppLog.info(TAG, "WriteThread Canceled}\n");
                    if (future != null) {
                        // cancel(true) interrupts the executor's worker. The timeout is then
                        // reported with what 103, the same code as sendWriteFailureMessage.
                        future.cancel(true);
                    }

                    Message message = Message.obtain();
                    message.what = 103;
                    this.messenger.send(message);
                }
            } catch (InterruptedException | ExecutionException | RemoteException e) {
                // InterruptedException or ExecutionException from get, or RemoteException from
                // send, escapes unchecked. IOException inside WriteThread.run is handled there and
                // never reaches this.
                throw sneakyThrow(e);
            }

        }
    }

    /**
     * Forwards one decoded frame as the obj of a what 101 Message.
     */
    public final void sendReceivedMessage(String readMessage) {
        if (readMessage == null) {
            Intrinsics.checkNotNullParameter(readMessage, "readMessage");
            throw null;
        }
        else {
            AppLog.info(TAG, "sendReceivedMessageFromPlayer");
            Message message = Message.obtain();
            message.what = 101;
            message.obj = readMessage;
            try {
                this.messenger.send(message);
            } catch (RemoteException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Either field may already be null, so this can run more than once. The next startWriteThread
     * or ConnectTask run then finds nothing to close.
     */
    public final void onConnectionLost() {
        AppLog.info(TAG, "connectionLost");
        ConnectThread currentConnectThread = this.connectThread;
        if (currentConnectThread != null) {
            currentConnectThread.closeSocket();
        }

        this.connectThread = null;
        WriteThread currentWriteThread = this.writeThread;
        if (currentWriteThread != null) {
            currentWriteThread.closeSocket();
        }

        this.writeThread = null;
    }

    /**
     * Unlike the other senders it declares RemoteException instead of wrapping it, so its callers
     * in ConnectThread rely on the outer catch.
     */
    public final void sendConnectionFailureMessage() throws RemoteException {
        Message message = Message.obtain();
        message.what = 102;
        this.messenger.send(message);
    }

    public BtConnectionManager(Messenger messenger) {
        if (messenger == null) {
            Intrinsics.checkNotNullParameter(messenger, "mMessenger");
            throw null;
        }

        this.messenger = messenger;
        this.executorConnectThread = Executors.newSingleThreadExecutor();
        this.executorWriteThread = Executors.newSingleThreadExecutor();
        // getDefaultAdapter returns null on a device without Bluetooth, and the field keeps
        // whatever it returns.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    static {
        // TAG is this class's simple name, and RFCOMM_UUID is parsed once from a fixed string.
        // Both are exposed through Companion.
        String simpleName = BtConnectionManager.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue((Object) simpleName, "BTConnectionManager::class.java.simpleName");
        TAG = simpleName;
        UUID uuid = UUID.fromString("edcd160d-8eba-43f4-adff-ecaf7992b0dc");
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.fromString(Config.RfcommChatServiceUuid)");
        RFCOMM_UUID = uuid;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original checked exception propagates as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Writes wifiMessage once, encoded by LengthPrefixEncoder, to the socket's output stream and
     * then ends.
     */
    public final class WriteThread extends Thread {
        public final OutputStream outputStream;
        public final BluetoothSocket bluetoothSocket;

        @Override
        public void run() {
            try {
                LengthPrefixEncoder encoder = LengthPrefixEncoder.INSTANCE;
                String message = BtConnectionManager.this.wifiMessage;
                if (message == null) {
                    message = "";
                }

                // wifiMessage is read when run starts, so a change made before the executor
                // reaches this run is what gets sent.
                byte[] byteArray = encoder.encode(message);

                AppLog.error("byteArray " + byteArray);
                OutputStream stream;
                // outputStream is null when getOutputStream failed in the constructor. In that
                // case nothing is written and no failure is reported.
                if ((stream = this.outputStream) != null) {
                    stream.write(byteArray, 0, byteArray.length);
                }
            } catch (IOException e) {
                // A write error and a null pointer are handled alike: what 103 is reported, then
                // both threads' sockets are closed and cleared.
                AppLog.debug(BtConnectionManager.Companion.getTAG(), "disconnected", e);
                BtConnectionManager.this.sendWriteFailureMessage();
                BtConnectionManager.this.onConnectionLost();
            } catch (NullPointerException e) {
                AppLog.debug(BtConnectionManager.Companion.getTAG(), "disconnected", e);
                BtConnectionManager.this.sendWriteFailureMessage();
                BtConnectionManager.this.onConnectionLost();
            }

        }

        public final void closeSocket() {
            try {
                this.bluetoothSocket.close();
            } catch (IOException e) {
                AppLog.debug(BtConnectionManager.Companion.getTAG(), "close() of connect socket failed", e);
            }

        }

        /**
         * An IOException from getOutputStream is only logged, which leaves outputStream null.
         */
        public WriteThread(BluetoothSocket bluetoothSocket) {
            if (bluetoothSocket == null) {
                Intrinsics.checkNotNullParameter(bluetoothSocket, "bluetoothSocket");
                throw null;
            }
            else {
                this.bluetoothSocket = bluetoothSocket;
                AppLog.debug(BtConnectionManager.Companion.getTAG(), "Create WriteThread");
                OutputStream tmpOut = null;

                try {
                    tmpOut = this.bluetoothSocket.getOutputStream();
                } catch (IOException e) {
                    AppLog.debug(BtConnectionManager.Companion.getTAG(), "temp sockets not created", e);
                }

                this.outputStream = tmpOut;
            }
        }
    }

    /**
     * Connects, hands the socket to a WriteThread, then stays in a read loop for as long as the
     * socket reports connected. Because of this, its run normally outlasts ConnectTask's 30-second
     * wait.
     */
    public final class ConnectThread extends Thread {
        public BluetoothSocket socket;
        public final BluetoothDevice bluetoothDevice;

        @Override
        public void run() {
            try {
                BluetoothSocket socket;
                try {
                    // The socket is stored in the field before connect is called, so ConnectTask
                    // and closeSocket can see it and close it while connect blocks.
                    socket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(BtConnectionManager.Companion.getRFCOMM_UUID());
                    AppLog.debug(BtConnectionManager.Companion.getTAG(), "Socket Created");
                    this.socket = socket;
                } catch (IOException e) {
                    AppLog.debug(BtConnectionManager.Companion.getTAG(), "Could not create RFCOMM socket:" + e);
                    // If creation fails the thread just returns, and no failure message is sent.
                    return;
                }

                try {
                    if (socket != null) {
                        // connect blocks until it succeeds or throws. An IOException goes to the
                        // outer catch, which reports what 102 and closes the socket.
                        socket.connect();
                    }
                    AppLog.debug(BtConnectionManager.Companion.getTAG(), "Connected");

                    // Poll until the socket reports a connection
                    while (true) {
                        AppLog.error("isConnected " + (socket != null ? Boolean.valueOf(socket.isConnected()) : null));
                        // The loop exits as soon as isConnected is true and checks again every 500
                        // ms until then.
                        if (socket != null && socket.isConnected()) {
                            break;
                        }

                        Thread.sleep(500L);
                    }

                    // Blocks up to 30 seconds while wifiMessage is written, before any frame is
                    // read.
                    BtConnectionManager.this.startWriteThread(socket);

                    while (socket.isConnected()) {
                        try {
                            AppLog.info(BtConnectionManager.Companion.getTAG(), "listening");
                            // Three 200-byte buffers: bytes for the 4-byte header,
                            // messageReceivingBuffer for each chunk, and readMessageBuffer for the
                            // assembled payload. Payloads over 100 bytes never enter
                            // readMessageBuffer.
                            byte[] bytes = new byte[200];
                            byte[] messageReceivingBuffer = new byte[200];
                            byte[] readMessageBuffer = new byte[200];
                            InputStream is = socket.getInputStream();
                            // The first 4 bytes carry the length of the message that follows
                            int bytesReadCount = is.read(bytes, 0, 4);
                            // read may return fewer than the 4 header bytes. This loop keeps
                            // reading until 4 have arrived or -1 marks the end of the stream,
                            // which then becomes an IOException.
                            while (bytesReadCount > 0 && bytesReadCount < 4) {
                                int more = is.read(bytes, bytesReadCount, 4 - bytesReadCount);
                                bytesReadCount = more < 0 ? more : bytesReadCount + more;
                            }
                            if (bytesReadCount < 0) {
                                throw new IOException("Stream closed");
                            }
                            // rawMessage decodes the header bytes only for the log line.
                            String rawMessage = new String(bytes, 0, bytesReadCount, Charsets.UTF_8);
                            AppLog.info(BtConnectionManager.Companion.getTAG(), "raw message is now " + rawMessage);

                            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
                            Intrinsics.checkNotNullExpressionValue(byteBuffer, "ByteBuffer.wrap(bytes)");
                            // ByteBuffer reads big-endian by default, so header bytes 00 00 00 05
                            // give MESSAGE_SIZE 5.
                            int MESSAGE_SIZE = byteBuffer.getInt();
                            // A size of zero or below also takes this branch. The loop then does
                            // not run and an empty string is forwarded.
                            if (MESSAGE_SIZE <= 100) {
                                int curReadCount;
                                String readMessage;
                                // Each read asks only for the bytes still missing, so it never
                                // consumes the next header. For example, size 5 arriving as 3 and
                                // then 2 bytes is copied at offsets 0 and 3.
                                for (curReadCount = 0; curReadCount < MESSAGE_SIZE; curReadCount += bytesReadCount){
                                    bytesReadCount = socket.getInputStream().read(messageReceivingBuffer, 0, MESSAGE_SIZE - curReadCount);
                                    if (bytesReadCount < 0) {
                                        throw new IOException("Stream closed");
                                    }
                                    readMessage = new String(messageReceivingBuffer, 0, bytesReadCount, Charsets.UTF_8);
                                    AppLog.info(BtConnectionManager.Companion.getTAG(), "next is now " + readMessage);

                                    if (0 <= bytesReadCount) {
                                        for (int index = 0; index < bytesReadCount; ++index) {
                                            readMessageBuffer[curReadCount + index] = messageReceivingBuffer[index];
                                        }
                                    }
                                    AppLog.info(BtConnectionManager.Companion.getTAG(), "read " + (curReadCount + bytesReadCount) + " readInt " + MESSAGE_SIZE);
                                }
                                // Decodes exactly curReadCount bytes, which equals MESSAGE_SIZE
                                // once the loop ends.
                                readMessage = new String(readMessageBuffer, 0, curReadCount, Charsets.UTF_8);
                                AppLog.info(BtConnectionManager.Companion.getTAG(), "readMessage is now " + readMessage);
                                BtConnectionManager.this.sendReceivedMessage(readMessage);
                            } else {
                                // A message too long for the buffers is read past, so the next header is read in place.
                                for (int skipped = 0; skipped < MESSAGE_SIZE; skipped += bytesReadCount) {
                                    // Each read is capped at the buffer length and at the bytes
                                    // left. For example, size 300 is consumed by reads of up to
                                    // 200 and then up to 100.
                                    bytesReadCount = is.read(messageReceivingBuffer, 0, Math.min(messageReceivingBuffer.length, MESSAGE_SIZE - skipped));
                                    if (bytesReadCount < 0) {
                                        throw new IOException("Stream closed");
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // A read failure closes both sockets through onConnectionLost and
                            // reports what 102. The while condition is then checked again against
                            // the closed socket.
                            e.printStackTrace();
                            AppLog.error(BtConnectionManager.Companion.getTAG(), "error " + e.getMessage());
                            BtConnectionManager.this.onConnectionLost();
                            BtConnectionManager.this.sendConnectionFailureMessage();
                        }

                        // Pauses 500 ms after every frame, so at most about two frames are
                        // forwarded per second.
                        Thread.sleep(500L);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    AppLog.error(BtConnectionManager.Companion.getTAG(), "Could not connect: " + e);
                    BtConnectionManager.this.sendConnectionFailureMessage();
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException closeError) {
                            AppLog.error(BtConnectionManager.Companion.getTAG(), "Could not close connection:" + e);
                        }
                    }
                }
            } catch (InterruptedException | RemoteException e) {
                // An interrupt, such as ConnectTask's cancel(true) during a sleep, escapes
                // unchecked and ends run.
                throw sneakyThrow(e);
            }
        }

        /**
         * Returns true when there is no socket yet or it closed, and false only when close throws.
         */
        public final boolean closeSocket() {
            try {
                BluetoothSocket currentSocket = this.socket;
                if (currentSocket != null) {
                    currentSocket.close();
                }

                return true;
            } catch (IOException e) {
                AppLog.error(BtConnectionManager.Companion.getTAG(), "Could not close connection:" + e);
                return false;
            }
        }

        public ConnectThread(BluetoothDevice bluetoothDevice) {
            if (bluetoothDevice == null) {
                Intrinsics.checkNotNullParameter(bluetoothDevice, "bluetoothDevice");
                throw null;
            }
            else {
                this.bluetoothDevice = bluetoothDevice;
            }
        }
    }

    /**
     * Static accessors for TAG and RFCOMM_UUID. The constructor argument is ignored and serves
     * only to build the single Companion instance.
     */
    public static final class Companion {
        public final UUID getRFCOMM_UUID() {
            return BtConnectionManager.RFCOMM_UUID;
        }

        public final String getTAG() {
            return BtConnectionManager.TAG;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }


    public static String TAG;
    public static final UUID RFCOMM_UUID;
    public static final Companion Companion = new Companion(null);
}
