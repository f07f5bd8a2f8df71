package velralio;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** Program, ktery test aktualizace uklada jako Updater.jar: zapise sve argumenty vedle sebe. */
public class ZapisArgumentu {

    public static void main(String[] args) throws Exception {
        // Its own jar's path, so the file lands beside Updater.jar, where the test reads it.
        Path jar = Path.of(ZapisArgumentu.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Files.write(jar.resolveSibling("argumenty.txt"), Arrays.asList(args));
    }
}
