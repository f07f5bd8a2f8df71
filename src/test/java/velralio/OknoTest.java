/*
 * Exercises the Okno menu: minimising, moving the shared scene between the main window and the
 * applet window, always-on-top, and hiding into the system tray. Menu actions run asynchronously
 * on the JavaFX thread, so window state is read through naFx and polled with cekej.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import java.awt.Button;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.MouseListener;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Nabidka Okno. */
class OknoTest {

    @BeforeEach
    void pripravit() throws Exception {
        spust();
    }

    @Test
    void minimalizace() {
        polozka("Minimalizovat");
        cekej(() -> naFx(() -> VelraLio.form1.isIconified()));
        // Restores the window so later tests in the same launch find it normal.
        naFx(() -> { VelraLio.form1.setIconified(false); return null; });
    }

    @Test
    void appletModZapnoutAVypnout() {
        polozka("Applet mód");
        // Applet mode moves scene1 to the applet stage and hides form1; the second toggle moves
        // the scene back.
        cekej(() -> naFx(() -> VelraLio.applet.isShowing() && !VelraLio.form1.isShowing() && VelraLio.applet.getScene() == VelraLio.scene1));
        assertTrue(VelraLio.applet_boolean);
        polozka("Applet mód");
        cekej(() -> naFx(() -> VelraLio.form1.isShowing() && !VelraLio.applet.isShowing() && VelraLio.form1.getScene() == VelraLio.scene1));
        assertFalse(VelraLio.applet_boolean);
    }

    @Test
    void vzdyNavrchuZapnoutAVypnout() {
        // zda okno opravdu zustane navrchu, rozhoduje spravce oken; bez nej (Xvfb) to neplati
        polozka("vzdy_navrchu");
        // Only the flag and the item text are checked here.
        cekej(() -> naFx(() -> VelraLio.vzdy_navrchu_boolean && "Vždy navrchu ZAPNUTO".equals(polozkaMenu("vzdy_navrchu").getText())));
        polozka("vzdy_navrchu");
        cekej(() -> naFx(() -> !VelraLio.vzdy_navrchu_boolean && "Vždy navrchu VYPNUTO".equals(polozkaMenu("vzdy_navrchu").getText())));
    }

    @Test
    void schovaniDoSystemoveListyAKlikNaIkonu() throws Exception {
        polozka("Schovat do systémové lišty");
        // Without tray support the application must show an error message and keep the main window
        // visible.
        if (!SystemTray.isSupported()) {
            assertTrue(odpovez("Zpráva o systémové liště").startsWith("Nelze schovat aplikaci do systémové lišty."));
            assertTrue(naFx(() -> VelraLio.form1.isShowing()));
            return;
        }
        cekej(() -> SystemTray.getSystemTray().getTrayIcons().length == 1 && naFx(() -> !VelraLio.form1.isShowing()));
        TrayIcon ikona = SystemTray.getSystemTray().getTrayIcons()[0];
        assertEquals(NAZEV, ikona.getToolTip());
        // A simulated single click is delivered to every mouse listener of the tray icon on the
        // Swing thread; then the window must reappear and the icon be removed.
        SwingUtilities.invokeAndWait(() -> {
            for (MouseListener posluchac : ikona.getMouseListeners()) {
                posluchac.mouseClicked(new java.awt.event.MouseEvent(new Button(), java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
        cekej(() -> naFx(() -> VelraLio.form1.isShowing()) && SystemTray.getSystemTray().getTrayIcons().length == 0);
    }
}
