/*
 * Builds and sends one multipart/form-data POST over a single HttpURLConnection, then hands the
 * reply text or the IOException to an optional OnHttpPostListener. Callers go through a fixed
 * order. Header fields come first, then any number of form fields and files, and finish comes
 * last, exactly once. The first part opens the output stream, and after that the connection's
 * headers are fixed. Form fields and file parts share one stream: text goes through the
 * PrintWriter and file bytes go straight to outputStream, each part closed with the same boundary
 * string.
 */
package com.elmefen.socialmedia;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Posts a multipart/form-data request: header fields, form fields and files, then reads the
 * answer and passes it to the OnHttpPostListener.
 */
final class MultipartUtility {

    interface OnHttpPostListener {
        void onFinish(String response);

        void onFail(Exception e);
    }

    private static final String LINE_FEED = "\r\n";
    /**
     * The millisecond time makes the boundary differ between instances. Every part marker and the
     * closing marker are built from this one value, so it has to stay fixed for the life of the
     * object.
     */
    private final String boundary = "===" + System.currentTimeMillis() + "===";
    private final String charset;
    private final HttpURLConnection connection;
    private OutputStream outputStream;
    private PrintWriter writer;
    private OnHttpPostListener onHttpPostListener;

    MultipartUtility(String requestURL, String charset, Context context) throws IOException {
        this.charset = charset;
        // openConnection does not connect yet. Headers can still be set until openOutput asks for
        // the output stream.
        connection = (HttpURLConnection) new URL(requestURL).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    /**
     * Lazily opens the body stream once. Every later part, and finish, reuse the same writer and
     * stream.
     */
    private void openOutput() throws IOException {
        if (writer == null) {
            // getOutputStream connects and commits the request headers, so addHeaderField has no
            // effect or throws once any part or finish has run.
            outputStream = connection.getOutputStream();
            // Autoflush here only acts on println, and the parts use append, so each method
            // flushes explicitly.
            writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
        }
    }

    void setOnHttpPostListener(OnHttpPostListener listener) {
        this.onHttpPostListener = listener;
    }

    /**
     * Header fields must be added before the first form field or file.
     */
    void addHeaderField(String name, String value) {
        connection.setRequestProperty(name, value);
    }

    void addFormField(String name, String value) throws IOException {
        openOutput();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=").append(charset).append(LINE_FEED);
        // The blank line separates the part's headers from its value. The trailing CRLF ends the
        // value before the next boundary.
        writer.append(LINE_FEED).append(value).append(LINE_FEED);
        writer.flush();
    }

    void addFilePart(String fieldName, File uploadFile) throws IOException {
        openOutput();
        String fileName = uploadFile.getName();
        writer.append("--").append(boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
                .append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
        // guessContentTypeFromName works only from the file name's extension.
        writer.append("Content-Type: ").append(URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // The part headers must reach outputStream before the raw file bytes. Without this flush,
        // buffered header text in the writer would land after the file content.
        writer.flush();
        InputStream inputStream = new FileInputStream(uploadFile);
        try {
            // Copies the file in chunks of up to 4096 bytes. read returns -1 at end of file, so an
            // empty file writes no bytes and the part is still closed.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
        }
        // CRLF after the binary data ends this part, so the next boundary line starts on its own
        // line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    /**
     * Ends the request and hands the server's answer, or the failure, to the listener.
     */
    void finish() {
        try {
            // Opening output here lets finish send a body with no parts at all, just the closing
            // boundary.
            openOutput();
            // A closing boundary is the boundary with "--" after it, which marks the end of the
            // multipart body.
            writer.append("--").append(boundary).append("--").append(LINE_FEED);
            // Closing the writer also closes outputStream, which completes the request body before
            // the response is read.
            writer.close();
            // getResponseCode sends the request if needed and blocks until the status line
            // arrives.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                // Any status but 200, including other 2xx codes, is turned into an IOException and
                // reported through onFail.
                throw new IOException("Server returned status: " + status);
            }
            StringBuilder response = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line terminators, so a reply of several lines reaches
                    // onFinish as one string with no separators.
                    response.append(line);
                }
            } finally {
                reader.close();
            }
            if (onHttpPostListener != null) {
                onHttpPostListener.onFinish(response.toString());
            }
        } catch (IOException e) {
            if (onHttpPostListener != null) {
                onHttpPostListener.onFail(e);
            }
        } finally {
            // Runs on success and failure alike, so the connection is released whichever listener
            // method was called.
            connection.disconnect();
        }
    }
}
