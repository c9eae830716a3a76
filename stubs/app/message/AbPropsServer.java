// Stand-in for the chat server's switches service ("abt"), in process: it answers a get with every
// switch it keeps: those that the settings file ab_props.properties (next to it) names, as the
// server's own setup would.
package app.message;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class AbPropsServer {
    public static final AbPropsServer INSTANCE = new AbPropsServer("stubs/app/message/ab_props.properties");

    /** The switches, by code, with their values. */
    public final Map<String, String> props = new TreeMap<>();

    private AbPropsServer(String settings) {
        Properties file = new Properties();
        try (Reader reader = new FileReader(settings)) {
            file.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("no switches settings: " + settings, e);
        }
        file.stringPropertyNames().forEach(code -> props.put(code, file.getProperty(code)));
    }

    public static boolean handles(IqNode request) {
        IqNodeValue xmlns = request.getAttribute("xmlns");
        return xmlns != null && "abt".equals(xmlns.value);
    }

    public IqNode receive(IqNode request) {
        List<IqNode> found = new ArrayList<>();
        props.forEach((code, value) -> found.add(new IqNode("prop", new IqNodeValue[]{attr("config_code", code), attr("config_value", value)}, null, null)));
        return new IqNode("iq", new IqNodeValue[]{attr("id", request.getAttribute("id").value), attr("type", "result")},
                new IqNode("props", null, found.toArray(new IqNode[0]), null));
    }

    private static IqNodeValue attr(String key, String value) {
        return new IqNodeValue(key, value, null, (byte) 0);
    }
}
