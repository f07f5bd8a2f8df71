package velralio;
import java.awt.Component;
import java.awt.Dimension;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class FXMLDocumentController implements Initializable {
    
    /**
     * Injected from the FXML file; the field name must match the fx:id there or it stays null and
     * the CPU test fails when writing the result.
     */
    @FXML private Label label_vysledky_testu;    
        
    /**
     * When true, the CPU test starts without the preparation warning.
     */
    boolean tichy_rezim=false;

    // UDÁLOSTI TLAČÍTEK MENU
    
        @FXML
    private long udalost_button_test_cpu_jedno_vlakno_Action(ActionEvent event) {
        // The three result fields are reset first because the text and HTML fields are built with
        // += further down; without the reset a second run would append a second copy of the
        // report.
        BenchmarkVysledky.cpu_test=0;
        BenchmarkVysledky.cpu_test_txt="";        
        BenchmarkVysledky.cpu_test_html="";        


        // Always-on-top is dropped before the modal warning so the message box is not hidden
        // behind the two windows. It is restored afterwards only when the user preference is set.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        
        // In quiet mode the warning dialog is skipped and the test starts immediately.
        if (tichy_rezim==false) javax.swing.JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.","Příprava k testu",1);

        
        // Restored before the timed loop, so the window state during measurement follows the
        // preference.
        if (VelraLio.vzdy_navrchu_boolean) {
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }        

        Fibonacci fib = new Fibonacci();
        // Busy-waits on the wall clock for 10000 ms, so the loop runs on the calling FX thread and
        // the window cannot repaint or react until it ends. The count depends on how often
        // currentTimeMillis is read as well as on the recursion.
        long t = System.currentTimeMillis();
        long end = t + 10000; // jednovláknový test počítá Fibonacciho posloupnost, aby naplnil sto procent výpočetního výkonu jednoho jádra

        long kolo_lokal = 0;
        while(System.currentTimeMillis() < end) {
          kolo_lokal++;
          fib.fibonacci_rekurze(10); // rekurze, která tvoří zátěžový test - pouze jedno jádro
        }
        // Integer division by the test length in ms truncates; e.g. 23 456 789 rounds gives 2345
        // points. The divisor must stay equal to the 10000 added to t and to the duration written
        // into both reports.
        long celkovy_pocet_bodu=kolo_lokal/10000; // počet bodů je počet kol připadající na jednu milisekundu testu

        String hodnoceni_vykonu= "";        
        // Bands are checked in ascending order, so each upper bound is exclusive: 500 points rates
        // DOSTATEČNÉ, 499 rates SLABÉ. Reordering the else-if chain would change every rating.
        if (celkovy_pocet_bodu<500) hodnoceni_vykonu="(SLABÉ)"; 
        else if (celkovy_pocet_bodu<1000) hodnoceni_vykonu="(DOSTATEČNÉ)"; 
        else if (celkovy_pocet_bodu<2000) hodnoceni_vykonu="(DOBRÉ)"; 
        else if (celkovy_pocet_bodu<4000) hodnoceni_vykonu="(SLUŠNÉ)"; 
        else if (celkovy_pocet_bodu<8000) hodnoceni_vykonu="(VÝBORNÉ)"; 
        else hodnoceni_vykonu="(EXCELENTNÍ)";             
        
        // The label gets the rating, the newline and the score; the same score is then stored as
        // the shared result.
        label_vysledky_testu.setText(String.valueOf(hodnoceni_vykonu+" Výkon procesoru (jedno vlákno):\n"+celkovy_pocet_bodu + " bodů."));
            BenchmarkVysledky.cpu_test=celkovy_pocet_bodu;
            // The plain-text report uses CRLF line ends, the HTML one uses br tags; both list the
            // same four values in the same order.
            BenchmarkVysledky.cpu_test_txt+="Metoda testu: neoptimalizovaný Fibonacci\r\n";
            BenchmarkVysledky.cpu_test_txt+="Počet kol: "+kolo_lokal + "\r\n";
            BenchmarkVysledky.cpu_test_txt+="Délka testu (milisekundy): 10000\r\n";             
            BenchmarkVysledky.cpu_test_txt+="Počet bodů: "+String.valueOf(celkovy_pocet_bodu) + "\r\n";
             
            BenchmarkVysledky.cpu_test_html+="Metoda testu: neoptimalizovaný Fibonacci<br />";
            BenchmarkVysledky.cpu_test_html+="Počet kol: "+kolo_lokal + "<br />";
            BenchmarkVysledky.cpu_test_html+="Délka testu (milisekundy): 10000<br />";             
            BenchmarkVysledky.cpu_test_html+="Počet bodů: "+String.valueOf(celkovy_pocet_bodu) + "<br />";                         

            // Unlike the per-test fields, the combined report is never reset here, so every run
            // appends another table and rule to it.
            BenchmarkVysledky.komplet_test_html+="<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test CPU - jedno vlákno************</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.cpu_test_html+"</td></tr>"+
                                  "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                  "</table>"+
                                                                 "<hr />";

          // The score is returned as well as stored in BenchmarkVysledky, so a caller can use it
          // without reading the shared fields.
          return celkovy_pocet_bodu;  
    }

    @FXML
    private void udalost_servis_Action(ActionEvent event) {
        // One Sifrator built with mode 1 and the key from ParametryAplikace serves both the
        // encrypt and the decrypt step below.
        Sifrator sifrovani = new Sifrator(1,ParametryAplikace.VratKlucek()); 

        java.awt.TextField textField_nesifrovany_text = new java.awt.TextField();
        textField_nesifrovany_text.setText("");

        // Šifrování textu:
        JDialog dialoga = new JDialog();
        dialoga.setAlwaysOnTop(true);
        // The first modal dialog is the input step: the user types into the text field, and its
        // content is read only after the dialog closes.
        JOptionPane.showMessageDialog(dialoga,textField_nesifrovany_text, "Zašifrovat text",JOptionPane.INFORMATION_MESSAGE);
        // The field's text is replaced with the result, and the second dialog shows that result in
        // the same field so it can be copied.
        textField_nesifrovany_text.setText(sifrovani.Sifruj(textField_nesifrovany_text.getText()));
        JOptionPane.showMessageDialog(dialoga,textField_nesifrovany_text, "Zašifrovat text",JOptionPane.INFORMATION_MESSAGE);
        
        // A fresh field is used for decryption, so the encrypted output from the previous step is
        // not prefilled.
        java.awt.TextField textField_sifrovany_text = new java.awt.TextField();
        textField_sifrovany_text.setText("");
        
        // Dešifrování textu:
        JDialog dialogb = new JDialog();
        dialogb.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialogb,textField_sifrovany_text, "Dešifrovat text",JOptionPane.INFORMATION_MESSAGE);
        textField_sifrovany_text.setText(sifrovani.Desifruj(textField_sifrovany_text.getText()));
        JOptionPane.showMessageDialog(dialogb,textField_sifrovany_text, "Dešifrovat text",JOptionPane.INFORMATION_MESSAGE);

    }

    @FXML
    private void udalost_licence_Action(ActionEvent event) {
        // UVEDENÍ NOVÉHO LICENČNÍHO KLÍČE
        new Sifrator(1,ParametryAplikace.VratKlucek()); 
        // The invisible always-on-top parent keeps the input box above the application windows.
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        java.awt.TextField textField = new java.awt.TextField();
        textField.setText("");
        JOptionPane.showMessageDialog(dialog,textField, "Zadejte licenční kód:",JOptionPane.INFORMATION_MESSAGE);
        // Whatever was typed, including an empty string when the dialog is closed without input,
        // is stored as the licence before it is checked.
        ParametryAplikace.licence= textField.getText();
        // OKAMŽITÉ OVĚŘENÍ PLATNOSTI KLÍČE
        OvereniLicenceGlobal(true); // s upozorněním na výsledek
        

    }

    @FXML
    private void udalost_menu_informace_o_sitovem_pripojeni_Action(ActionEvent event) {
// SÍŤOVÉ INFORMACE

        String systemove_informace="<html><body>"
                                  +"<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                                  +"SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ"
                                  +"</td></tr><tr><td style='text-align:right'>"
                                  +"Síťové jméno: "
                                  +"</td><td style='text-align:left'>"
                                  +SystemoveInformace.VratSitHostNameInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right'>"
                                  +"Přehled všech aktivních IP adres: "
                                  +"</td><td style='text-align:left'>"
                                  +SystemoveInformace.VratSitHostAddressInfo()
                                  +"</td></tr>"
                                  +"</td></tr></table>"
                                  +"</body></html>";
        
        // A JLabel renders the HTML string; wrapping it in a scroll pane of fixed preferred size
        // keeps long address lists from growing the dialog.
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(800,400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        // The dialog is only a parent for the modal message; it is disposed after the message
        // closes so the native window is released.
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();

    }
    @FXML
    private void udalost_menu_informace_o_operacnim_systemu_Action(ActionEvent event) {
// SYSTÉMOVÉ INFORMACE
        String systemove_informace="<html><body>"
                                  +"<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                                  +"SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM"
                                  +"</td></tr><tr><td style='text-align:right'>"
                                  +"Uživatel: "
                                  +"</td><td style='text-align:left'>"
                                  +SystemoveInformace.VratUzivatelInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right'>"
                                  +"Grafické prostředí: "
                                  +"</td><td style='text-align:left'>"
                                  +SystemoveInformace.VratJavaGrafickeProstrediInfo()
                                  +"</td></tr>"                                  
                                  +"<tr><td style='text-align:right'>"
                                  +"Desktopové prostředí: "
                                  +"</td><td style='text-align:left'>"
                                  +SystemoveInformace.VratDesktopoveProstrediInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Architektura systému: "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratArchitekturuSystemuInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Operační systém: "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratOperacniSystemInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Verze operačního systému: "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratVerziOperacnihoSystemuInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Kódování znaků (systémové, např. název souboru): "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratSystemoveKodovaniZnakuInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Kódování znaků (obsah souborů): "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratKodovaniZnakuInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Uživatelský adresář: "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratUzivatelskyAdresarInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Operační adresář (odkud došlo ke spuštění): "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratOperacniAdresarInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"Časová zóna: "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratCasovouZonuInfo()
                                  +"</td></tr>"                                  
                                  +"<tr><td style='text-align:right'>"
                                  +"Jazyk: "
                                  +"</td><td style='text-align:left'>"
                                  +SystemoveInformace.VratJazykInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right'>"
                                  +"Oblast (region): "
                                  +"</td><td style='text-align:left'>"
                                  +SystemoveInformace.VratOblastInfo()
                                  +"</td></tr>"
                                  +"</td></tr></table>"
                                  +"</body></html>";

        // Same display pattern as the network information: HTML label, 800x400 scroll pane,
        // disposable always-on-top parent.
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(800, 400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }
    
     @FXML
    private void udalost_menu_informace_o_discich_Action(ActionEvent event) {
// DISKOVÉ INFORMACE
        String systemove_informace="<html><body>"
                                  +"<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                                  +"SYSTÉMOVÉ INFORMACE: DISKY (SOUBOROVÉ SYSTÉMY)"
                                  +"</td></tr><tr><td style='text-align:right;'>"
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratFileSystemyInfo()
                                  +"</td></tr>"
                                  +"</td></tr></table>"
                                  +"</body></html>";
        
        // The filesystem list is placed in a single cell with an empty caption cell, so the whole
        // result from VratFileSystemyInfo fills the right column.
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(800, 400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }
    
    @FXML
    private void udalost_menu_informace_o_hardware_Action(ActionEvent event) {
// HARDWAROVÉ INFORMACE        
        String systemove_informace="<html><body>"
                                  +"<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"
                                  +"SYSTÉMOVÉ INFORMACE: HARDWARE"
                                  +"</td></tr><tr><td style='text-align:right;'>"
                                  +"Typ CPU (procesoru): "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratCPUidentifikaceInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"CPU způsob uložení bajtů (endianita): "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratCPUzpusobUlozeniBajtuInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"CPU kompatibilita: "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratCPUisalistInfo()
                                  +"</td></tr>"
                                  +"<tr><td style='text-align:right;'>"
                                  +"CPU počet vláken (threads): "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratCPUthreadsInfo()
                                  +"</td></tr>"                                  
                                  +"<tr><td style='text-align:right;'>"
                                  +"CPU architektura: "
                                  +"</td><td style='text-align:left;'>"
                                  +SystemoveInformace.VratCPUarchitekturaInfo()
                                  +"</td></tr>"
                                  +"</td></tr></table>"
                                  +"</body></html>";
        
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        // The hardware table has fewer rows, so the scroll pane is only 200 pixels high instead of
        // 400.
        scrollPane.setPreferredSize(new Dimension(800, 200));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();


    }

    
}
