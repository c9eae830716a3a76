/*
 * One shared factory whose open returns an unconnected HttpURLConnection with the timeouts already
 * set. Callers connect to it and read from it themselves.
 */
package app.message;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens connections to web addresses, with the app's timeouts.
 */
public class HttpClientFactory {
    public static volatile HttpClientFactory instance;

    public static HttpClientFactory getInstance() {
        if (instance == null) {
            synchronized (HttpClientFactory.class) {
                if (instance == null) {
                    instance = new HttpClientFactory();
                }
            }
        }
        return instance;
    }

    public HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both values are in milliseconds: 15 seconds to connect, and 30 seconds of waiting on
        // each read before a SocketTimeoutException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        return connection;
    }
}
