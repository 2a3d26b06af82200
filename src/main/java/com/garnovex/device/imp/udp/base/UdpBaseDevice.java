/*
 * Bridges UDP datagrams to the piped byte streams of a StreamConnection. open runs on the
 * inherited executor under stateLock and creates the sockets and two pipe pairs. Bytes written to
 * outputStream reach pipeIn, and SendThread sends each chunk it reads as one datagram.
 * ReceiveThread writes each received datagram into pipeOut for readers of inputStream. Both
 * threads share remoteHost and remotePort under addressLock: the receiver sets them to the last
 * sender, and the sender uses them as the destination.
 */
package com.garnovex.device.imp.udp.base;

import android.text.TextUtils;

import com.garnovex.device.base.io.StreamConnection;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class UdpBaseDevice extends StreamConnection {

    /**
     * Polls the write pipe every millisecond and sends the bytes waiting there as a single
     * datagram to the destination chosen at that moment.
     */
    private class SendThread extends Thread {
        @Override
        public void run() {
            super.run();

            int N = 128*1024; // 128K
            // Each read drains up to this many bytes, and that chunk becomes one datagram.
            byte[] sendBytes=new byte[N];

            while (!this.isInterrupted() && !running) {
                try {
                    Thread.sleep(1);
                    synchronized (sendLock) {
                        if (pipeIn != null && sendSocket != null &&
                                pipeIn.available() > 0) {
                            int size = pipeIn.read(sendBytes);
                            if (size > 0 && size <= N) {
                                String h;
                                int p;
                                synchronized (addressLock){
                                     h = remoteHost;
                                     // Multicast or group mode sends to the last sender seen.
                                     // Plain mode uses groups and port until a datagram arrives,
                                     // then switches to the last sender. For example, plain mode
                                     // with groups "h" and port 5000 sends to h:5000 before
                                     // anything is received.
                                     if(joinGroups || multicast) {
                                         h = remoteHost;
                                         p = remotePort;
                                     } else {
                                         p = h == null ? port:remotePort;
                                         if(h == null) h = groups;
                                     }
                                }
                                // With no destination known, the chunk already read from the pipe
                                // is dropped.
                                if(!TextUtils.isEmpty(h)) {
                                    DatagramPacket sendPacket = new DatagramPacket(sendBytes, 0, size, InetAddress.getByName(h), p);
                                    sendSocket.send(sendPacket);
                                }
                            }
                        }
                        // Wakes any thread waiting on sendLock after each pass, whether or not
                        // anything was sent.
                        sendLock.notifyAll();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    // close interrupts this thread, and the next sleep then throws and ends the
                    // loop.
                    break;
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Waits for one datagram at a time, records its sender as the remote peer and copies its bytes
     * into the read pipe.
     */
    private class ReceiveThread extends Thread {

        @Override
        public void run() {
            super.run();
            DatagramPacket datagramPacket;
            int N = 128*1024; // 128K
            byte[] receiveBytes=new byte[N];

            while (!this.isInterrupted() && !running) {
                try {
                    Thread.sleep(1);
                    datagramPacket=new DatagramPacket(receiveBytes,N);
                    synchronized (receiveLock) {

                        if (receiveSocket != null && pipeOut != null ) {
                        // Multicast or group mode reads from the bound receive socket, but once
                        // remoteLocked is set it reads from the send socket instead. Plain mode
                        // always reads from the send socket.
                        if(multicast || joinGroups){
                            if(remoteLocked)
                                sendSocket.receive(datagramPacket);
                            else receiveSocket.receive(datagramPacket);
                        }
                        else
                            sendSocket.receive(datagramPacket);
                        // getData returns the whole shared buffer, so only the first getLength
                        // bytes are written.
                        byte[] data = datagramPacket.getData();
                        int length=datagramPacket.getLength();

                        String h1,h2;
                        int p1,p2;

                        h1 = remoteHost;
                        p1 = remotePort;

                        h2 = datagramPacket.getAddress().getHostAddress();
                        p2 = datagramPacket.getPort();

                        // The sender is stored only when it differs from the known peer: a
                        // datagram from h:6000 after h:5000 moves sends to port 6000. With
                        // lockRemote on, this also switches multicast reception to the send
                        // socket.
                        if(TextUtils.isEmpty(h1) ||
                                !h1.equals(h2) || p1 != p2) {
                            synchronized (addressLock){
                                remoteHost = h2;
                                remotePort = p2;
                                if(lockRemote) remoteLocked = true;
                            }
                        }

                            pipeOut.write(data, 0, length);
                            pipeOut.flush();
                        }
                        receiveLock.notifyAll();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    break;
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Both sockets are created in open and set to null in close, and isOpen needs both to be
     * non-null.
     */
    protected DatagramSocket sendSocket,receiveSocket;

    protected String remoteHost;
    protected int remotePort;
    private InetAddress localAddress=null;
    protected SendThread sendThread;

    protected ReceiveThread receiveThread;

    protected final Object sendLock=new Object();
    protected final Object receiveLock=new Object();

    /**
     * Semicolon-separated multicast groups to join, also used as the send host in plain mode
     * before any peer is known.
     */
    protected String groups;
    protected int port;
    /**
     * pipeIn is the read end of the writer-facing outputStream, and pipeOut is the write end
     * feeding inputStream.
     */
    protected PipedInputStream pipeIn;
    protected PipedOutputStream pipeOut;

    protected final Object addressLock=new Object();

    /**
     * lockRemote is the setting, and remoteLocked becomes true on a sender change while it is on;
     * nothing in this class clears it.
     */
    protected boolean lockRemote=false, remoteLocked=false;
    protected boolean multicast = false, joinGroups=false;


    public UdpBaseDevice(String groups, int port,boolean multicast, boolean joinGroups) {
        super();
        this.port=port;
        this.groups=groups;
        this.multicast = multicast;
        this.joinGroups = joinGroups;
    }

    public UdpBaseDevice(String groups, int port, boolean multicast,
                         boolean joinGroups, boolean lockRemote) {
        super();
        this.port=port;
        this.groups=groups;
        this.multicast = multicast;
        this.joinGroups = joinGroups;
        this.lockRemote = lockRemote;
    }


    public String getGroups() {
        return groups;
    }

    public int getPort() {
        return port;
    }

    /**
     * Groups and port are read when open builds the sockets, and the send thread also reads them
     * on each pass for its plain-mode destination.
     */
    public void setGroups(String groups) {
        this.groups = groups;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public synchronized void close() {
        // Closing the sockets first makes any blocked receive fail, and the threads are then
        // interrupted so their loops end.
        super.close();
        try {
            synchronized (stateLock) {
                if (receiveSocket != null) {
                    receiveSocket.close();
                    receiveSocket=null;
                    if (pipeOut != null) pipeOut.close();
                    pipeOut=null;
                }
                if (sendSocket != null) {
                    sendSocket.close();
                    sendSocket = null;
                    pipeIn.close();
                    sendSocket = null;
                }
                stateLock.notifyAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(receiveThread != null) {
            receiveThread.interrupt();
            receiveThread=null;
        }

        if(sendThread!=null) {
            sendThread.interrupt();
            sendThread=null;
        }
    }

    @Override
    public void open() {
        super.open();
        // Runs asynchronously, so isOpen stays false until both sockets exist. Failures are
        // reported through onConnectFailed, followed by close.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized(stateLock) {
                    boolean success = true;
                    String message = "";
                    try {
                        pipeIn = new PipedInputStream();
                        outputStream = new PipedOutputStream();
                        if(multicast || joinGroups) {
                            sendSocket = new MulticastSocket();
                            receiveSocket = new MulticastSocket(port);
                            if(joinGroups && !TextUtils.isEmpty(groups)) {
                                // Entries are split on ';' and blank ones skipped, so "g1;;g2"
                                // joins g1 and g2 on the receive socket.
                                String[] gs = groups.split(";");
                                if(gs.length > 0) {
                                    for (String g : gs) {
                                        if (!TextUtils.isEmpty(g)) {
                                            ((MulticastSocket) receiveSocket).joinGroup(InetAddress.getByName(g));
                                        }
                                    }
                                }
                            }
                        } else {
                            sendSocket=new DatagramSocket();
                            sendSocket.setReuseAddress(true);
                            localAddress = InetAddress.getByName("localhost");
                            receiveSocket = new DatagramSocket();
                        }
                        // Each pipe pair is connected before the thread using it starts, because
                        // an unconnected piped stream throws on use.
                        pipeIn.connect((PipedOutputStream) outputStream);
                        // A thread still running from an earlier open is interrupted and replaced.
                        if (sendThread != null && sendThread.isAlive()) {
                            sendThread.interrupt();
                            sendThread = null;
                        }
                        sendThread = new SendThread();
                        sendThread.start();

                        pipeOut=new PipedOutputStream();
                        inputStream =new PipedInputStream();
                        ((PipedInputStream)inputStream).connect(pipeOut);
                        if (receiveThread != null && receiveThread.isAlive()) {
                            receiveThread.interrupt();
                            receiveThread = null;
                        }
                        receiveThread = new ReceiveThread();
                        receiveThread.start();
                        if (connectionListener != null)
                            connectionListener.onConnected();
                    } catch (IOException e) {
                        success = false;
                        message = e.getLocalizedMessage();
                        e.printStackTrace();
                    }

                    if (!success) {
                        if (connectionListener != null)
                            connectionListener.onConnectFailed(message);
                        close();
                    }
                }
            }
        });

    }

    @Override
    public boolean isOpen() {
        return super.isOpen() && receiveSocket!=null && sendSocket!=null;
    }
}
