/*
 * Runs a desktop benchmark made of timed CPU, disk, memory and 2D drawing tests. Each test turns a
 * count or a duration into points, a rating word and report text, and keeps them in static fields
 * of BenchmarkVysledky and ParametryAplikace. Those shared fields pass data between the handlers:
 * the details form fills the descriptive fields, each test fills its score and appends a section
 * to komplet_test_html, and the export and save handlers read both. Saved results are encrypted
 * '#'-joined records in .datajn files, which ZobrazDataGrid reads back into a rebuilt comparison
 * table. initialize loads settings, checks the licence, builds the table, wires hover tips and
 * checks for updates.
 */
package velralio;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.MouseAdapter;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Scanner;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ChoiceDialog;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableRow;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.ArcType;
import javafx.stage.DirectoryChooser;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;
import javafx.util.Pair;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class FXMLDocumentController implements Initializable {

    /**
     * Menu entry whose caption udalost_vzdy_navrchu_Action switches between the on and off wording
     * each time it flips the always-on-top flag kept in VelraLio. The caption is the only place
     * the current state is visible to the user.
     */
    @FXML
    private MenuItem vzdy_navrchu;
    
    @FXML
    private MenuItem export_informaci_o_systemu;

    @FXML
    private MenuItem export_informaci_o_systemu_html;

    @FXML
    private MenuItem export_informaci_o_systemu_txt;
    
 
    /**
     * Shows the rating word and score of the most recent single test, or the five scores and the
     * total after a full run. initialize gives it a white background. Every test handler
     * overwrites its whole text, so only the latest result is visible here.
     */
    @FXML private Label label_vysledky_testu;    
    
    /**
     * One canvas reused by every 2D test. Each run resizes it to 1024 by 768, puts it into a fresh
     * Group inside the VelraLio.test_grafiky window and draws over whatever earlier runs left on
     * it. A mouse press on it hides it and closes that window again.
     */
    @FXML
    private Canvas canvas_grafika_test;
    
    /**
     * The test and result buttons only get hover tips, added in initialize. Their click actions
     * are the FXML handlers with matching names further down, several of which return a score so
     * the full run can add them up.
     */
    @FXML
    private Button button_test_cpu_jedno_vlakno;
    @FXML
    private Button button_test_cpu_vsechna_vlakna;
    @FXML 
    private Button button_test_hdd;
    @FXML 
    private Button button_test_2d_grafiky;
    @FXML
    private Button button_test_ram_vlakno;
    @FXML
    private Button button_vsechny_testy;
    @FXML 
    private Button button_prohlednout_vysledek_testu;
    @FXML
    private Button button_ulozit_vysledek_testu_pro_porovnani;
    

    /**
     * While this box is ticked, ZobrazDataGrid puts four fixed demo rows into the table before the
     * records read from disk. The click handler added in initialize rebuilds the table as soon as
     * the box changes.
     */
    @FXML
    private CheckBox checkbox_demodata;
    
    
    /**
     * Hint area. Hovering a control writes its hint here, and leaving the control restores
     * tip_default_hlaska. The full test run replaces that default with a verdict on the total
     * score, and the update check replaces it with the advert text it downloads.
     */
    @FXML 
    private Label label_tipy;
    
    @FXML
    private MenuItem export_vysledku_testu_data;
    
    /**
     * Hidden by OmezeniFunkci when the licence check fails. ZprovozneniFunkci shows it only when
     * ParametryAplikace.uzivatel_funkce equals one specific role value. It leads to the encrypt
     * and decrypt tool in udalost_servis_Action.
     */
    @FXML
    private MenuItem servis;              // nabidka servisniho menu
    
    /**
     * Round counters of the multi-thread CPU test, one per worker thread, so no two threads ever
     * increment the same field. They are summed after the second barrier wait, printed into the
     * report text and then set back to zero so the next run starts clean.
     */
    private long kolo1 = 0;
    private long kolo2 = 0;
    private long kolo3 = 0;
    private long kolo4 = 0;
    private long kolo5 = 0;
    private long kolo6 = 0;
    private long kolo7 = 0;
    /**
     * Eight counters are enough because at most eight worker threads are started, however many
     * processor threads the runtime reports. On machines with fewer threads the unused counters
     * stay at zero and still appear as zeros in the report.
     */
    private long kolo8 = 0;
    
    /**
     * When true, the tests start without the preparation warning; the full run sets it.
     */
    boolean tichy_rezim=false;
    /**
     * When false, udalost_button_vsechny_testy_Action measures nothing and rebuilds its summary
     * from the scores already stored in BenchmarkVysledky. ExportRadekTabulkyHtmlTxt sets it to
     * false before reusing that handler for one table row and sets it back to true afterwards.
     */
    boolean delej_test=true;
    /**
     * Only ExportRadekTabulkyHtmlTxt sets this to true, for its HTML and TXT choices, just before
     * calling the export handler. It resets the flag to false when that export has returned.
     */
    boolean export_potichu = false; // Tato proměnná možnost uživateli, aby uložil výsledek bez zobrazení formuláře o informacích o testovaném PC/zařízení
    
    
    /**
     * Container for the comparison table and its two button rows. ZobrazDataGrid clears it on
     * every call, so it holds one table at a time, or nothing at all when no storage directory is
     * set and demo data is not requested.
     */
    @FXML
    VBox vbox_vypis_dat;

    // Základní nápověda
    public String tip_default_hlaska="Oblast tipů... Pozorně sledujte... Právě zde... ";
    
    List seznam_datovych_souboru = new ArrayList<>();
    
    /* ...............................................
    KONEC Pracovní proměnné
    ............................................... 
    */ 
    
    
    /* ...............................................
    ODKAZY UDÁLOSTI
    ............................................... 
    */ 
    
    
    /*....................................................
    POMŮCKY FORMULÁŘE - udalosti
    ....................................................
    */
    
    
     @FXML
   private void udalost_prohlednout_vysledek_testu_Action(ActionEvent event) {
       
             // The tests append their HTML sections to komplet_test_html, so this view shows every
             // test run since start-up, or since a table-row export last cleared it. Wrapping the
             // text in html tags makes the Swing JLabel render it as HTML instead of showing the
             // tags as plain text.
             String systemove_informace="<html><head></head><body>"+ BenchmarkVysledky.komplet_test_html+"</body></html>"; 
             
             JLabel messageLabel = new JLabel(systemove_informace);
             messageLabel.setHorizontalAlignment(JLabel.LEFT);
             messageLabel.setVerticalAlignment(JLabel.TOP);

             JScrollPane scrollPane = new JScrollPane(messageLabel);
             scrollPane.setPreferredSize(new Dimension(800, 400));
             scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
                       
             // A hidden JDialog marked always-on-top serves as the parent, so the Swing message
             // box appears above the JavaFX windows even when they are set always-on-top. The box
             // is modal, and the helper dialog is disposed once it returns. The other information
             // dialogs in this class use the same pattern.
             JDialog dialog = new JDialog();
             dialog.setAlwaysOnTop(true);
             JOptionPane.showMessageDialog(dialog, scrollPane, "Detailní výsledky testu", JOptionPane.INFORMATION_MESSAGE); 
             dialog.dispose();  
       
       
   } 
    
    
   @FXML
   private void udalost_oznaceni_pc_Action(ActionEvent event)  { 
       
       
       // Opens the details form in its visible mode. Besides storing the typed values in the
       // shared fields, the form rebuilds the system-information HTML and text blocks that the
       // result exports place at the top of their files.
       formularZjisteniInformaci_k_PC(false);
       
      
    
   }
    
   
   @FXML
   private void udalost_uloziste_Action(ActionEvent event)  { 
       
       // Without a valid licence only the full-version notice appears, and the storage path keeps
       // its current value.
       if (ParametryAplikace.VratPlatnostLicence()==false){FunkceJeOmezenaHlaska();}
       else {
       
       /*Klíčové místo - nastavení úložiště - volba adresáře (samozřejmě v případě platné licence)*/  

      
            String path="";
              
            try {
                DirectoryChooser directoryChooser = new DirectoryChooser();
                String adresar=""; 
                
                // The chooser starts in the current storage directory, or in the user's home
                // directory when none is set. The trim call makes a path that holds only spaces
                // count as unset.
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {adresar=SystemoveInformace.VratUzivatelskyAdresarInfo(); 
                
                }
                else {adresar=ParametryAplikace.cesta_k_exportum; 
                }
                
              File file = new File(adresar);
              directoryChooser.setInitialDirectory(file);
             

              
              File selectedDirectory=null; 
              // The chooser is owned by whichever stage is on screen: form1 in normal mode, or
              // applet when applet_boolean is true. This keeps the directory dialog modal to the
              // window the user is actually looking at.
              if (VelraLio.applet_boolean==false) {
              selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
              
              }
              else {
               selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
              }

              // showDialog returns null when the user cancels. The storage path then keeps its old
              // value and the table is not rebuilt.
              if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.","Zpráva o výběru úložiště", JOptionPane.ERROR_MESSAGE); 
              } else {
                  path=selectedDirectory.getAbsolutePath(); 
                 
                  // Only the in-memory value changes here. It reaches config.properties only when
                  // ZapisNastaveni runs, which in this class happens after a licence has been
                  // accepted.
                  ParametryAplikace.cesta_k_exportum=path; 
                  
                
                 JOptionPane.showMessageDialog(null, "Nové úložiště bylo nastaveno.","Zpráva o výběru úložiště", JOptionPane.INFORMATION_MESSAGE); 
                  // Rebuilds the table from the .datajn files in the new directory. Demo rows are
                  // still added if the checkbox is ticked, because ZobrazDataGrid reads the
                  // checkbox itself rather than its argument.
                  ZobrazDataGrid(false); 
                
              }
            }
            
            
             catch (Exception e) {
           // Any exception thrown by the chooser or by the path handling ends here, and its text
           // is shown in an error box.
           JOptionPane.showMessageDialog(null, "Nelze zapsat Úložiště. Chyba: "+String.valueOf(e),"Zpráva o problému", JOptionPane.ERROR_MESSAGE);
            }
       
    
               }
   }
    

   
   
   /*
    POMŮCKY - metody
    
    DATAGRID
    */
    
  
   
   
    private String VratNeNull(String hodnota, String typ_hodnoty)   {
       // Fills a missing value according to its type word: null becomes "" for "retezec" and "0"
       // for "cislo", so a following Long.parseLong yields 0 instead of throwing. Any other type
       // word leaves a null unchanged, and a non-null value is always returned as it is, for
       // example ("1372", "cislo") gives "1372".
       if (hodnota==null) {    
       if (typ_hodnoty.equals("retezec")) {
       hodnota=""; 
       }
       else {
       if (typ_hodnoty.equals("cislo")) {
       hodnota="0"; 
       
       }
            
            }
            }
       return hodnota; 
                         
        
    }
    
    /**
     * Rebuilds the comparison panel from scratch. It gathers the demo rows and the decrypted
     * records from .datajn files into one list, wraps that list in a new TableView sorted by total
     * score, adds the action buttons and swaps all of it into vbox_vypis_dat. The demodata
     * argument only affects the early exit; whether demo rows appear depends on the checkbox.
     */
    private void ZobrazDataGrid(boolean demodata)  {
     
     // With demodata false and no storage directory the panel is emptied and nothing else runs.
     // When called with true the method continues even without a directory, and the file search
     // below then runs against an empty path.
     if  ((demodata==false) && (ParametryAplikace.cesta_k_exportum.trim().equals(""))) {vbox_vypis_dat. getChildren().clear();  
     
     }
     else {  
     
     
     /*
     ·········*******************************............._._._._.
      
     DATAGRID - GENEROVÁNÍ DAT
     
     ·········*******************************............._._._._.
     */
     File adresar = new File(ParametryAplikace.cesta_k_exportum);
        
     // Collects rows in load order, demo rows first and then one row per file. The order on screen
     // comes later from the table's sort on the total column.
     List list = new ArrayList<>();
     
     /*·········*******************************............._._._._.
     DEMO DATA 
     */ 
     
    if (checkbox_demodata.isSelected()) {   
     // Each demo row holds the name, then the scores for single-thread CPU, all-thread CPU, RAM,
     // HDD and 2D and their total, then nine description texts. The totals equal the sums of the
     // five scores, for example 1372 + 2273 + 910 + 8627 + 2831 = 16013 here, and 546 + 1064 + 62
     // + 5357 + 2822 = 9851 in the next row.
     list.add(new DS_Pocitac("Úsporný server", Long.parseLong("1372"), Long.parseLong("2273"), Long.parseLong("910"), Long.parseLong("8627"), Long.parseLong("2831"),Long.parseLong("16013"),"GIGABITE C1007UN","Intel Dual-Core Celeron 1007U" ,"DDR3 1333MHz 8 GB","WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp","Acer AL1716","OpenSuse 13.1","","","Spotřeba 20 - 25 W"));
     list.add(new DS_Pocitac("Notebook Asus X51L", Long.parseLong("546"), Long.parseLong("1064"), Long.parseLong("62"), Long.parseLong("5357"), Long.parseLong("2822"), Long.parseLong("9851"), "Mobile Intel GL960 Express+ICH8M","Intel Core 2 Duo T2330",  "DDR2 667MHz SDRAM 1 GB", "SATA, 5400rpm",  "integrovaný", "OpenSuse 13.1", "", "", ""));
     list.add(new DS_Pocitac("Virtual Pracovní Stanice", Long.parseLong("204"), Long.parseLong("331"), Long.parseLong("495"), Long.parseLong("5212"), Long.parseLong("2804"), Long.parseLong("9046"), "GIGABITE C1007UN", "Intel Dual-Core Celeron 1007U",  "DDR3 1333MHz 8 GB", "WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp", "Acer AL1716", "OpenSuse 13.1", "", "", ""));
     list.add(new DS_Pocitac("Notebook HP 630", Long.parseLong("915"), Long.parseLong("2161"), Long.parseLong("480"), Long.parseLong("214"), Long.parseLong("2751"), Long.parseLong("6521"), "Hewlett-Packard 3674, Intel HM55" ,"Intel Core i3-370M (Arrandale SV)", "DDR3/PC3 SO-DIMM, 667MHz, 4 GB", "Seagate ST320LT020, SATA II, 5400rpm", "integrovaný", "Windows 7 Professional 64bit", "", "", "Disk je na konci životnosti, skřípe."));

     }
     
     /*
     DEMO DATA - konec
     */ 
     /*
     ·────────────────────────────────────────────
                    DATAGRID-Načítání datových souborů
     ─────────────────────────────────────────────
     */
     
try {
      // Every file with the datajn extension in the storage directory becomes one row. If the
      // search throws, or returns null so that the loop throws, the empty catch at the end of this
      // block stops loading and the table shows only the rows collected up to that point.
      File[] adresare = VyhledaniSouboru.vyhledejSoubory(ParametryAplikace.cesta_k_exportum,"datajn");
      for (File files : adresare) {

                try {
                    String absolutni_cesta="";
                    // The storage path is normalised to forward slashes, and each file is reopened
                    // by its name under that path rather than through the File object the search
                    // returned.
                    absolutni_cesta=(ParametryAplikace.cesta_k_exportum).replace("\\", "/"); 
                    
                    // InputStreamReader without a charset decodes with the platform default, and
                    // readLine drops the line breaks, so a file spread over several lines is
                    // joined into one string before it is decrypted.
                    InputStream in = new FileInputStream(new File(absolutni_cesta+"/"+ files.getName()));
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder out = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                    out.append(line);
                    }
                    reader.close();
                    String builder=out.toString();
                  
                    // Built with the same mode and key as the Sifrator in the save handler, so
                    // Desifruj here is the counterpart of the Sifruj call that wrote the file.
                    Sifrator desifr = new Sifrator(1, ParametryAplikace.VratKlucek());
                    String obsah_datsouboru = desifr.Desifruj(builder);
                    
                    Pomucky.PocetVyskytuZnakuVeStringu(obsah_datsouboru,',');
                    // A record is a '#'-separated string that must yield at least 16 fields. Index
                    // 0 is the name, 1 to 6 are numbers, and 7 to 15 are text. The limit -1 keeps
                    // trailing empty fields, so a record ending in empty text fields is loaded too.
                    String[] obsah_datsouboru_pole = obsah_datsouboru.split("#", -1);
                   
                    // Each record is parsed in its own try. A record with fewer than 16 fields
                    // throws ArrayIndexOutOfBoundsException and a non-numeric score throws
                    // NumberFormatException; either one shows an error box and skips only this
                    // file, so the rest of the directory still loads.
                    try { 
                      list.add(new DS_Pocitac(
                      VratNeNull(obsah_datsouboru_pole[0],"retezec"),
                      Long.parseLong(VratNeNull(obsah_datsouboru_pole[1],"cislo")), 
                      Long.parseLong(VratNeNull(obsah_datsouboru_pole[2],"cislo")), 
                      Long.parseLong(VratNeNull(obsah_datsouboru_pole[3],"cislo")), 
                      Long.parseLong(VratNeNull(obsah_datsouboru_pole[4],"cislo")), 
                      Long.parseLong(VratNeNull(obsah_datsouboru_pole[5],"cislo")),
                      Long.parseLong(VratNeNull(obsah_datsouboru_pole[6],"cislo")),
                      VratNeNull(obsah_datsouboru_pole[7],"retezec"), 
                      VratNeNull(obsah_datsouboru_pole[8],"retezec"),
                      VratNeNull(obsah_datsouboru_pole[9],"retezec"),
                      VratNeNull(obsah_datsouboru_pole[10],"retezec"),
                      VratNeNull(obsah_datsouboru_pole[11],"retezec"),
                      VratNeNull(obsah_datsouboru_pole[12],"retezec"),
                      VratNeNull(obsah_datsouboru_pole[13],"retezec"),
                      VratNeNull(obsah_datsouboru_pole[14],"retezec"),
                      VratNeNull(obsah_datsouboru_pole[15],"retezec")
                      
                       
                      ));
                    
                          }
                         catch (Exception e) {
                        // Shows the parse failure with the exception text, then the loop moves on
                        // to the next file.
                        JOptionPane.showMessageDialog(null, String.valueOf(e),"chyba1", JOptionPane.ERROR_MESSAGE);
                          
                           }
                     
                    }
              
            
                catch (Exception e) {
                  // Reached when the file cannot be opened or read, or when decryption throws. The
                  // file is skipped and the remaining files are still loaded.
                  JOptionPane.showMessageDialog(null, String.valueOf(e),"Chyba2", JOptionPane.ERROR_MESSAGE);  
            }       

      
      }
      }
      
      catch (Exception e) {}

    
   
    // The table works directly on this list, so the add and remove buttons change only this
    // in-memory copy. Nothing on disk changes until a record is saved through the save handler or
    // deleted through VymazZaznamy.
    ObservableList data = 
    
    FXCollections.observableList(list);
    
   
        
    // A new TableView is built on every call, so selection, user sort clicks and rows added by
    // hand are lost whenever the grid is rebuilt. The id gives the table a fixed name for lookup
    // or styling.
    TableView<DS_Pocitac> table = new TableView<>();
    table.setId("tabulkaVysledku");
    table.setItems(data);
 
    TableColumn oznaceni_pcCol = new TableColumn("PC/Zařízení");
    // PropertyValueFactory first looks for an Oznaceni_pcProperty method and otherwise calls
    // getOznaceni_pc on DS_Pocitac, so the string must match the getter name after "get". A
    // mismatch leaves the cells empty instead of raising an error. The other columns follow the
    // same rule.
    oznaceni_pcCol.setCellValueFactory(new PropertyValueFactory<>("Oznaceni_pc"));
    oznaceni_pcCol.setMinWidth(100);
    oznaceni_pcCol.setStyle("-fx-alignment: CENTER-LEFT;");
    
    TableColumn cpu_testCol = new TableColumn("CPU");
    cpu_testCol.setCellValueFactory(new PropertyValueFactory<>("Cpu_test"));
    // The score columns keep a small minimum width so the constrained resize policy can narrow
    // them next to the wider name column.
    cpu_testCol.setMinWidth(25);
    
    TableColumn cpu_vice_testCol = new TableColumn("CPU komplet");
    cpu_vice_testCol.setCellValueFactory(new PropertyValueFactory<>("Cpu_vice_test"));
    cpu_vice_testCol.setMinWidth(25);
    
    TableColumn ram_testCol = new TableColumn("RAM");
    ram_testCol.setCellValueFactory(new PropertyValueFactory<>("Ram_test"));
    ram_testCol.setMinWidth(25);
    
    TableColumn hdd_testCol = new TableColumn("HDD");
    hdd_testCol.setCellValueFactory(new PropertyValueFactory<>("Hdd_test"));
    hdd_testCol.setMinWidth(25);
    
    TableColumn grafika_2d_testCol = new TableColumn("Grafika 2D");
    grafika_2d_testCol.setCellValueFactory(new PropertyValueFactory<>("Grafika_2d_test"));
    grafika_2d_testCol.setMinWidth(25);
    
    TableColumn celkem_testCol = new TableColumn("Celkem");
    celkem_testCol.setCellValueFactory(new PropertyValueFactory<>("Celkem_test"));
    celkem_testCol.setMinWidth(25);
    
    // These detail columns are built but the setAll call below lists only the seven score columns.
    // A row's descriptive details show instead in the hover tip and in the double-click dialog
    // that createTableRow sets up.
    TableColumn zakladni_deskaCol = new TableColumn("Základní deska");
    zakladni_deskaCol.setCellValueFactory(new PropertyValueFactory<>("Zakladni_deska"));
    
    TableColumn procesorCol = new TableColumn("Procesor");
    procesorCol.setCellValueFactory(new PropertyValueFactory<>("Procesor"));
    
    TableColumn operacni_pametCol = new TableColumn("Operační paměť");
    operacni_pametCol.setCellValueFactory(new PropertyValueFactory<>("Operacni_pamet"));
    
    TableColumn pevny_diskCol = new TableColumn("Pevný disk");
    pevny_diskCol.setCellValueFactory(new PropertyValueFactory<>("Pevny_disk"));
    
    TableColumn monitorCol = new TableColumn("Monitor");
    monitorCol.setCellValueFactory(new PropertyValueFactory<>("Monitor"));
    
    TableColumn operacni_systemCol = new TableColumn("Operační systém");
    operacni_systemCol.setCellValueFactory(new PropertyValueFactory<>("Operacni_system"));
    
    TableColumn software_jinyCol = new TableColumn("Software");
    software_jinyCol.setCellValueFactory(new PropertyValueFactory<>("Software_jiny"));
    
    TableColumn hardware_jinyCol = new TableColumn("Hardware");
    hardware_jinyCol.setCellValueFactory(new PropertyValueFactory<>("Hardware_jiny"));
    
    TableColumn poznamkaCol = new TableColumn("Poznámka");
    poznamkaCol.setCellValueFactory(new PropertyValueFactory<>("Poznamka"));

    table.setPrefWidth(450);
    table.setPrefHeight(300);
    // The constrained resize policy spreads the available width over the visible columns, so the
    // table never needs a horizontal scroll bar.
    table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
    
    // Order on screen: name, the five single scores, then the total.
    table.getColumns().setAll(
         
             oznaceni_pcCol, 
             cpu_testCol,
             cpu_vice_testCol,
             ram_testCol, 
             hdd_testCol,
             grafika_2d_testCol,
             celkem_testCol 
            );
    
    
    /*
    Pokusné řazení. Předdefinováno celkové výsledky.
    */
    celkem_testCol.setComparator(celkem_testCol.getComparator().reversed());
    // With the comparator reversed just above, putting the total column into the sort order shows
    // the highest total first. For example, the demo rows come out as 16013, 9851, 9046 and then
    // 6521.
    table.getSortOrder().add(celkem_testCol);
  
 /*°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°
 Ke změně obsahu tabulky a k pomocným forumlářům
 °°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°
 */
 
 Button addButton = new Button("Přidej nový");
 // Each button sets its hint only on mouse entry. There is no exit handler, so the hint stays
 // until another control or a table row writes to label_tipy.
 addButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Přidá nový záznam s aktuálně provedeným testem do porovnávací tabulky.");
                }
        });
 // Asks for the PC details, then appends a row built from the current scores to the table's list.
 // The row is not written to disk, so the next rebuild drops it unless it was saved.
 addButton.setOnAction((ActionEvent event) -> addCurrentComputer(data, event));

  
  
  Button removeButton = new Button("Vyhoď vybraný");
    removeButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Odstraní záznam z porovnávací tabulky. Lokální záznam ani demozáznam nebude odstraněn z disku.");
                }
        });
         

            
    // Removes the selected rows from the shown list only. The .datajn files and the demo data
    // stay, and the next rebuild brings those rows back.
    removeButton.setOnAction((ActionEvent event) -> deleteSelectedRecords(table, data, event));
  
   
  Button reloadButton = new Button("Obnov výpis");
    reloadButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Obnoví porovnávací tabulku lokálními daty (z disku). Demodata lze přidat zaškrtnutím políčka Nahrát demodata.");
                }
        });
    // Reload passes false, so without a storage directory the panel empties. With a directory set,
    // demo rows still appear if the checkbox is ticked.
    reloadButton.setOnAction((ActionEvent event) -> refreshGrid(event));
  
  
  Button export_tabulkaButton = new Button("Exportuj tabulku");
   export_tabulkaButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Export dat z porovnávací tabulky do jiného formátu (HTML, TXT...)");
                }
        });
   // Exports every row, not only the selected ones, because exportWholeTable selects all rows
   // before reading the selection.
   export_tabulkaButton.setOnAction((ActionEvent event) -> exportWholeTable(table, event));
  
    
    
    
  Button export_radekButton = new Button("Exportuj řádek");
   export_radekButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Export řádku tabulky do jiného formátu (Síň slávy, CLOUD, HTML, TXT...)");
                }
        });
   // Each selected row goes through its own export choice dialog, one after another, in selection
   // order.
   export_radekButton.setOnAction((ActionEvent event) -> exportSelectedRows(table, event));
    
    
  Button vymaz_zaznamButton = new Button("Vymaž záznam(y)");
   vymaz_zaznamButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Definitivní výmaz záznamu z lokálního úložiště (disku).");
                }
        });
    // Deletes the files behind the selected rows, after a general confirmation and then a second
    // choice for each record.
    vymaz_zaznamButton.setOnAction((ActionEvent event) -> confirmDeleteRecords(table, event));
    
    
    // The table starts in single selection. The first click anywhere in it switches to multiple
    // selection, which multi-row deletion, row export and exportWholeTable depend on.
    table.setOnMouseClicked(new EventHandler<MouseEvent>(){
        @Override
        public void handle(MouseEvent event){
            table.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
        }
    });
    

    // Each row gets the double-click details dialog and the hover tip from createTableRow.
    table.setRowFactory(tableView -> createTableRow(tableView));
    
    
    /*
    ##########################################
    PANEL HORNÍHO OVLÁDÁNÍ 
    ##########################################   
    */  

    vbox_vypis_dat.setSpacing(5);

    HBox hbox_vypis_dat = new HBox() ;
    hbox_vypis_dat.setAlignment(Pos.CENTER);
    // The upper row holds the add, remove, reload and delete-from-disk buttons; the lower row
    // holds the two export buttons.
    hbox_vypis_dat.getChildren().addAll(addButton,removeButton,reloadButton,vymaz_zaznamButton);
    
    HBox hbox_vypis_dat_2 = new HBox() ;
    hbox_vypis_dat_2.setAlignment(Pos.CENTER);
    hbox_vypis_dat_2.getChildren().addAll(export_tabulkaButton,export_radekButton);
    
    
    // Clearing first keeps repeated rebuilds from stacking one table under another.
    vbox_vypis_dat. getChildren().clear();

    
    vbox_vypis_dat. getChildren().addAll(table,hbox_vypis_dat, hbox_vypis_dat_2);
      
    
     
     }
}





    /**
     * Writes the given rows either as an HTML table or as a pipe-separated text file named
     * benchmark_table with the chosen extension. The file goes straight into the storage
     * directory, or the user's home directory, without a directory chooser, and replaces any
     * earlier file of that name.
     */
    private void ExportTabulkaHtmlTxt(ArrayList<DS_Pocitac> tabulecka) {
        String export_html = "";
        String export_txt = "";

        // The choice dialog opens with HTML preselected, so pressing OK straight away exports
        // HTML.
        String arrayData[] = {"HTML", "TXT" };
        List<String> dialogData = Arrays.asList(arrayData);
        ChoiceDialog <String> dialog = new ChoiceDialog<>(dialogData.get(0), dialogData);
        dialog.setTitle("Vyberte typ exportu");
        dialog.setHeaderText("Zvolit export:");

        Optional<String> result = dialog.showAndWait();
        // Closing or cancelling the dialog leaves this marker string, and the export block below
        // is skipped.
        String selected = "cancelled.";
        if (result.isPresent()) {
            selected = result.get();
        }

        if (selected != null && selected != "cancelled.") {
            if (selected.equals("HTML")) {
            } else {
                if (selected.equals("TXT")) {}
            }

            // pripona becomes the file extension, so the file name always follows the chosen
            // format.
            String pripona = "";
            if (selected.equals("HTML")) {
                pripona = "html";

                // The page declares UTF-8, which matches the UTF-8 bytes written below, so
                // accented headers and values display correctly in a browser.
                export_html = export_html + "<html><head><meta charset=\"utf-8\"></head><body>";

                export_html = export_html + "<table border='1' style='font: 10px Verdana,Helvetica,sans-serif;'>";

                // Fifteen header cells line up with the fifteen cells written per row below. HDD
                // comes before RAM here, and the second RAM column holds the memory description;
                // the operating system field is not part of this table.
                export_html = export_html + "<tr>"
                                          + "<td>Označení PC</td>"
                                          + "<td>Test CPU</td>"
                                          + "<td>Test CPU vše</td>"       
                                          + "<td>Test HDD</td>"
                                          + "<td>Test RAM</td>"
                                          + "<td>Test Grafika 2D</td>"                                                
                                          + "<td>Test celkem body</td>"
                                          + "<td>Základní deska</td>"
                                          + "<td>Procesor</td>"                                          
                                          + "<td>Pevný disk</td>"
                                          + "<td>RAM</td>"
                                          + "<td>Monitor</td>"
                                          + "<td>Ostatní hardware</td>"
                                          + "<td>Ostatní software</td>"
                                          + "<td>Poznámka</td>"                                          
                                          + "</tr>";

                for (DS_Pocitac clen : tabulecka) {
                        export_html = export_html + "<tr>"
                                                  + "<td>" + clen.getOznaceni_pc() + "</td>"
                                                  + "<td>" + clen.getCpu_test() + "</td>"
                                                  + "<td>" + clen.getCpu_vice_test() + "</td>"
                                                  + "<td>" + clen.getHdd_test() + "</td>"
                                                  + "<td>" + clen.getRam_test() + "</td>"
                                                  + "<td>" + clen.getGrafika_2d_test() + "</td>"
                                                  + "<td>" + clen.getCelkem_test() + "</td>"
                                                  + "<td>" + clen.getZakladni_deska() + "</td>"
                                                  + "<td>" + clen.getProcesor() + "</td>"
                                                  + "<td>" + clen.getPevny_disk() + "</td>"
                                                  + "<td>" + clen.getOperacni_pamet() + "</td>"
                                                  + "<td>" + clen.getMonitor() + "</td>"
                                                  + "<td>" + clen.getHardware_jiny() + "</td>"
                                                  + "<td>" + clen.getSoftware_jiny() + "</td>"
                                                  + "<td>" + clen.getPoznamka() + "</td>"
                                          + "</tr>";
                }

                export_html = export_html + "</table>";

                export_html = export_html + "</body></html>";
            } else {
                 if (selected.equals("TXT")) {
                     pripona = "txt";

                     // The header separates its columns with " | " while the data rows use a bare
                     // "|". Every line ends with CRLF.
                     export_txt = export_txt + "Označení PC | Test CPU | Test CPU vše | Test HDD | Test RAM | Test Grafika 2D | Test celkem body | Základní deska | Procesor | Pevný disk | RAM | Monitor | Ostatní hardware | Ostatní software | Poznámka\r\n";

                     for (DS_Pocitac clen : tabulecka) {
                        export_txt = export_txt + clen.getOznaceni_pc() + "|" + clen.getCpu_test() + "|" + clen.getCpu_vice_test() + "|"
                                                + clen.getHdd_test() + "|" + clen.getRam_test() + "|" + clen.getGrafika_2d_test() + "|" + clen.getCelkem_test() + "|"
                                                + clen.getZakladni_deska() + "|" + clen.getProcesor() + "|"                                          
                                                + clen.getPevny_disk() + "|" + clen.getOperacni_pamet() + "|" + clen.getMonitor() + "|"
                                                + clen.getHardware_jiny() + "|" + clen.getSoftware_jiny() + "|" + clen.getPoznamka() 
                                                + "\r\n";
                     }
                 }             
            }

            // Only the string for the chosen format was filled, so joining both strings gives
            // exactly that format's content.
            export_html = export_html + export_txt;

            String path = "";

            try {
                String adresar =  "";

                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar = ParametryAplikace.cesta_k_exportum;
                }                
                path = adresar;

                byte data[] = export_html.getBytes(StandardCharsets.UTF_8);  
                    
                // The file name is fixed, so each table export overwrites the previous one in the
                // same directory.
                Files.write(Paths.get(path + "/" + "benchmark_table." + pripona), data);

                JOptionPane.showMessageDialog(null, "Export souboru s tabulkou výsledků úspěšně vytvořen." , "Zpráva o exportu", javax.swing.JOptionPane.INFORMATION_MESSAGE );
            }
            catch (Exception ex) {
                // Failures such as a missing directory or missing write permission end here with
                // the exception text.
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export tabulky výsledků. Chyba: " + ex , "Zpráva o exportu", javax.swing.JOptionPane.ERROR_MESSAGE );
            }
        }
	}

    /**
     * Asks once more and deletes the data file of one record, then rebuilds the table when the
     * delete succeeded.
     */
    private void VymazZaznamy(DS_Pocitac ds) {
        String arrayData_hlavni_ovladani[] = {"NEMAZAT", "VYMAZAT" };
        List<String> dialogData_hlavni_ovladani = Arrays.asList(arrayData_hlavni_ovladani);
        // NEMAZAT is preselected, so pressing OK without changing the choice keeps the file.
        ChoiceDialog <String> dialog_hlavni_ovladani = new ChoiceDialog<>(dialogData_hlavni_ovladani.get(0), dialogData_hlavni_ovladani);
        dialog_hlavni_ovladani.setTitle("Opravdu vymazat záznam?");
        dialog_hlavni_ovladani.setHeaderText("");

        Optional<String> result_hlavni_ovladani = dialog_hlavni_ovladani.showAndWait();
        String selected_hlavni_ovladani = "cancelled.";
        if (result_hlavni_ovladani.isPresent()) {
            selected_hlavni_ovladani = result_hlavni_ovladani.get();
        }

        if (selected_hlavni_ovladani != null) {
            if (selected_hlavni_ovladani.equals("VYMAZAT")) {

                // The file name is rebuilt from the row label the same way the save handler names
                // files, label plus .datajn. Demo rows, and files saved under a different name,
                // have no matching file, so the delete reports failure for them.
                String nazev_souboru = ds.getOznaceni_pc() + ".datajn";

                String adresar = "";

                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar = ParametryAplikace.cesta_k_exportum;
                }

                // Resolved under the storage directory or the home directory, the same choice the
                // save handler's chooser starts from.
                File file = new File(adresar + "/" + nazev_souboru);

                // File.delete returns false when the file is missing or cannot be removed. The
                // error box then names the exact path it tried.
                if (file.delete()) {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " byl vymazán.", "Zpráva o výmazu", javax.swing.JOptionPane.INFORMATION_MESSAGE );

                    // The table is rebuilt after each successful delete, so with several records
                    // selected it is rebuilt once per deleted record.
                    ZobrazDataGrid(false);
                } else {
                    JOptionPane.showMessageDialog(null, "Soubor: " + adresar + "/" + nazev_souboru + " NEBYL vymazán.", "Zpráva o výmazu", javax.swing.JOptionPane.ERROR_MESSAGE );
                }
            }
        }
    }

    /**
     * Sends one table row to one of four targets. The row's values are first copied into the
     * shared ParametryAplikace and BenchmarkVysledky fields, replacing the current test results
     * and details. The existing export handlers then treat them as if they had just been measured
     * and entered.
     */
    private void ExportRadekTabulkyHtmlTxt(DS_Pocitac ds) {

        String arrayData_export[] = {"SÍŇ SLÁVY", "CLOUD", "HTML", "TXT" };
        List<String> dialogData_export = Arrays.asList(arrayData_export);
        ChoiceDialog <String> dialog_export = new ChoiceDialog<>(dialogData_export.get(0), dialogData_export);
        dialog_export.setTitle("Vyberte typ exportu");
        dialog_export.setHeaderText("Zvolit export:");

        Optional<String> result_export = dialog_export.showAndWait();
        String selected = "cancelled.";
        if (result_export.isPresent()) {
            selected = result_export.get();
        }

        if (selected != null) {

            // All four choices need the row loaded. A cancelled dialog leaves the marker string,
            // and nothing is copied.
            if (selected.equals("HTML") || selected.equals("TXT") ||selected.equals("SÍŇ SLÁVY") ||selected.equals("CLOUD")) {
                BenchmarkVysledky.celkem_test_html = "";
                BenchmarkVysledky.celkem_test_txt = "";
                // The summary and full report are emptied so the report built next starts from
                // this row alone.
                BenchmarkVysledky.komplet_test_html = "";

                // The row's label goes into ParametryAplikace.oznaceni_pc, which the HTML and TXT
                // export handlers use as the prefix of the file name.
                ParametryAplikace.oznaceni_pc = ds.getOznaceni_pc();
                BenchmarkVysledky.cpu_test = ds.getCpu_test();
                BenchmarkVysledky.cpu_vice_test = ds.getCpu_vice_test();
                BenchmarkVysledky.ram_test = ds.getRam_test();
                BenchmarkVysledky.hdd_test = ds.getHdd_test();
                BenchmarkVysledky.grafika_2d_test = ds.getGrafika_2d_test();
                BenchmarkVysledky.celkem_test = ds.getCelkem_test();

                BenchmarkVysledky.zakladni_deska = ds.getZakladni_deska();
                BenchmarkVysledky.procesor = ds.getProcesor();
                BenchmarkVysledky.operacni_pamet = ds.getOperacni_pamet();
                BenchmarkVysledky.pevny_disk = ds.getPevny_disk();
                BenchmarkVysledky.monitor = ds.getMonitor();
                BenchmarkVysledky.operacni_system = ds.getOperacni_system();
                BenchmarkVysledky.software_jiny = ds.getSoftware_jiny();
                BenchmarkVysledky.hardware_jiny = ds.getHardware_jiny();
                BenchmarkVysledky.poznamka = ds.getPoznamka();
            }

            if (selected.equals("HTML")) {
                // Quiet mode skips the dialog but still rebuilds the system-information strings
                // from the details just copied from the row.
                formularZjisteniInformaci_k_PC(true);

                // With delej_test false, the full-run handler measures nothing; it only rebuilds
                // its summary from the copied scores and appends it to komplet_test_html.
                delej_test = false;

                udalost_button_vsechny_testy_Action(null);

                // export_potichu true makes the export handler skip the details form it would
                // otherwise open. The directory chooser still appears.
                export_potichu = true;

                udalost_export_vysledku_testu_html_Action(null);
            } else {
                if (selected.equals("TXT")) {
                    formularZjisteniInformaci_k_PC(true);

                   delej_test = false;

                    udalost_button_vsechny_testy_Action(null);

                    export_potichu = true;

                    udalost_export_vysledku_testu_txt_Action(null); 
                } else {
                    if (selected.equals("SÍŇ SLÁVY")) {
                        URL url = null;
                        try {
                            Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                            // Every field is passed through Pomucky.KontrolaURLparametru with a
                            // length limit (50, 100 for the note, 80 for the e-mail) and then
                            // URL-encoded as UTF-8, so spaces and accented letters survive in the
                            // query. The stored e-mail is decrypted before it is added.
                            url = new URL("http://hallofame.example/download/velralio/index.php?" 
                                + "oznacenipc="  + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(ParametryAplikace.oznaceni_pc,50),"UTF-8") 

                                + "&cputest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_test),50),"UTF-8") 
                                + "&cpuvicetest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_vice_test),50),"UTF-8") 
                                + "&ramtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.ram_test),50),"UTF-8") 
                                + "&hddtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hdd_test),50),"UTF-8") 
                                + "&grafika2dtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.grafika_2d_test),50),"UTF-8") 
                                + "&celkemtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.celkem_test),50),"UTF-8") 
                                + "&zakladnideska=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.zakladni_deska),50),"UTF-8") 
                                + "&procesor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.procesor),50),"UTF-8") 
                                + "&operacnipamet=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_pamet),50),"UTF-8") 
                                + "&pevnydisk=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.pevny_disk),50),"UTF-8") 
                                + "&monitor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.monitor),50),"UTF-8") 
                                + "&operacnisystem=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_system),50),"UTF-8") 
                                + "&softwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.software_jiny),50),"UTF-8") 
                                + "&hardwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hardware_jiny),50),"UTF-8") 
                                + "&poznamka=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.poznamka),100),"UTF-8") 
                                
                                
                                + "&email=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(sifrovani.Desifruj(ParametryAplikace.uzivatel_email),80),"UTF-8")
                                );

                            // Opening the stream sends the GET request. The reply is read to the
                            // end and then discarded; only a successful read matters here.
                            BufferedReader reader = new BufferedReader( new InputStreamReader(url.openConnection().getInputStream()));

                            String s = null;
                            StringBuilder bldr = new StringBuilder();
                            while((s = reader.readLine()) != null) {
                                bldr.append(s);
                                if (bldr.length() > 0) {
                                }
                            }
                            reader.close();

                            // After a successful send the user may open the public list, or the
                            // list filtered to their own records.
                            String arrayData_sin_slavy[] = {"OTEVŘÍT SÍŇ SLÁVY", "SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM" };
                            List<String> dialogData_sin_slavy = Arrays.asList(arrayData_sin_slavy);
                            ChoiceDialog <String> dialog_sin_slavy = new ChoiceDialog<>(dialogData_sin_slavy.get(0), dialogData_sin_slavy);
                            dialog_sin_slavy.setTitle("Síň slávy");
                            dialog_sin_slavy.setHeaderText("Stiskem 'OK' se podíváte do Síně slávy testovaných PC/zařízení.");

                            Optional<String > result_sin_slavy = dialog_sin_slavy.showAndWait();
                            String selected_sin_slavy = "cancelled.";
                            if (result_sin_slavy.isPresent()) {
                                selected_sin_slavy = result_sin_slavy.get();
                            }

                            // Cancelling keeps the marker string, which matches neither option, so
                            // nothing is opened.
                            if (selected_sin_slavy.equals("OTEVŘÍT SÍŇ SLÁVY")) {        

                                udalost_sin_slavy_vsechny_zaznamy_Action(null);
                            } else {
                                if (selected_sin_slavy.equals("SÍŇ SLÁVY, POUZE MŮJ ZÁZNAM")) {
                                    udalost_sin_slavy_muj_zaznam_Action(null);                                
                                }
                            } 

                        } catch (MalformedURLException ex) {
                            JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka1", javax.swing.JOptionPane.ERROR_MESSAGE );
                        } catch (IOException ex) {
                            // An IOException, for example no network or an HTTP error status from
                            // the server, gets a message pointing at the internet connection.
                            JOptionPane.showMessageDialog(null, "Pravděpodobně je nefunkční internetové připojení " + String.valueOf(ex) , "Problém", javax.swing.JOptionPane.ERROR_MESSAGE );
                        } catch (Exception ex) {
                            JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka3", javax.swing.JOptionPane.ERROR_MESSAGE );
                        }  
                    } else {
                        if (selected.equals("CLOUD")) {
                            URL url = null;
                            try {
                                Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
                                // Same request as the SÍŇ SLÁVY branch, with an extra cloud=ano
                                // parameter added at the end.
                                url = new URL("http://hallofame.example/download/velralio/index.php?" 
                                    + "oznacenipc="  + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(ParametryAplikace.oznaceni_pc,50),"UTF-8") 

                                    + "&cputest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_test),50),"UTF-8") 
                                    + "&cpuvicetest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.cpu_vice_test),50),"UTF-8") 
                                    + "&ramtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.ram_test),50),"UTF-8") 
                                    + "&hddtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hdd_test),50),"UTF-8") 
                                    + "&grafika2dtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.grafika_2d_test),50),"UTF-8") 
                                    + "&celkemtest=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.celkem_test),50),"UTF-8") 
                                    + "&zakladnideska=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.zakladni_deska),50),"UTF-8") 
                                    + "&procesor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.procesor),50),"UTF-8") 
                                    + "&operacnipamet=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_pamet),50),"UTF-8") 
                                    + "&pevnydisk=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.pevny_disk),50),"UTF-8") 
                                    + "&monitor=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.monitor),50),"UTF-8") 
                                    + "&operacnisystem=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.operacni_system),50),"UTF-8") 
                                    + "&softwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.software_jiny),50),"UTF-8") 
                                    + "&hardwarejiny=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.hardware_jiny),50),"UTF-8") 
                                    + "&poznamka=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(String.valueOf(BenchmarkVysledky.poznamka),100),"UTF-8") 


                                    + "&email=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru(sifrovani.Desifruj(ParametryAplikace.uzivatel_email),80),"UTF-8")
                                    + "&cloud=" + java.net.URLEncoder.encode(Pomucky.KontrolaURLparametru("ano",80),"UTF-8")                                        

                                    );

                                BufferedReader reader = new BufferedReader( new InputStreamReader(url.openConnection().getInputStream()));

                                String s = null;
                                StringBuilder bldr = new StringBuilder();
                                while((s = reader.readLine()) != null) {
                                    bldr.append(s);
                                    if (bldr.length() > 0) {
                                    }
                                }
                                reader.close();

                                // The dialog has a single option; cancelling it opens nothing.
                                String arrayData_sin_slavy[] = {"OTEVŘÍT CLOUD" };
                                List<String> dialogData_sin_slavy = Arrays.asList(arrayData_sin_slavy);
                                ChoiceDialog <String> dialog_sin_slavy = new ChoiceDialog<>(dialogData_sin_slavy.get(0), dialogData_sin_slavy);
                                dialog_sin_slavy.setTitle("Síň slávy");
                                dialog_sin_slavy.setHeaderText("Stiskem 'OK' se podíváte do Síně slávy testovaných PC/zařízení.");

                                Optional<String > result_sin_slavy = dialog_sin_slavy.showAndWait();
                                String selected_sin_slavy = "cancelled.";
                                if (result_sin_slavy.isPresent()) {
                                    selected_sin_slavy = result_sin_slavy.get();
                                }

                                if (selected_sin_slavy.equals("OTEVŘÍT CLOUD")) {        

                                    udalost_otevrit_cloud_Action(null);
                                }

                            } catch (MalformedURLException ex) {
                                JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka1", javax.swing.JOptionPane.ERROR_MESSAGE );
                            } catch (IOException ex) {
                                JOptionPane.showMessageDialog(null, "Pravděpodobně je nefunkční internetové připojení " + String.valueOf(ex) , "Problém", javax.swing.JOptionPane.ERROR_MESSAGE );
                            } catch (Exception ex) {
                                JOptionPane.showMessageDialog(null, String.valueOf(ex) , "Chybka3", javax.swing.JOptionPane.ERROR_MESSAGE );
                            }                     
                        }
                    }
                }
            }

            // selected is never null here, since it holds either the marker or the chosen item.
            // Both flags are therefore restored after every choice, including a cancel.
            delej_test = true;

            export_potichu = false;                
        }
	}



    

    /**
     * HTML result export. After the licence check and, unless quiet, the details form, it joins
     * the system information and every test section into one page. It then writes
     * label_benchmark.html into a directory the user chooses.
     */
    @FXML
    private void udalost_export_vysledku_testu_html_Action(ActionEvent event) { 
        if (!ParametryAplikace.VratPlatnostLicence()) { FunkceJeOmezenaHlaska();
        } else {
            // Formulář s informacemi o PC (mimo tichý export)
            if (!export_potichu) formularZjisteniInformaci_k_PC(false);

            // připravit finalní obsah souboru
            String obsah_souboru = "";
            obsah_souboru = obsah_souboru + "<html><head><meta charset=\"utf-8\"></head><body>"; // přidat hlavicku HTML dokumentu
            // informace_o_systemu_html is rebuilt by the details form, so it reflects what was
            // entered just before.
            obsah_souboru = obsah_souboru + BenchmarkVysledky.informace_o_systemu_html; // Připojit informace o systému
            // komplet_test_html holds every test section appended since start-up or since the last
            // table-row export.
            obsah_souboru = obsah_souboru + BenchmarkVysledky.komplet_test_html; // přidat celý testovací výsledek
            obsah_souboru = obsah_souboru + "</body></html>"; // ukončit HTML dokument

            // vybrat adresář výstupního souboru
            try {
                DirectoryChooser directoryChooser = new DirectoryChooser();

                String adresar_defaultni = "";

                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar_defaultni = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar_defaultni = ParametryAplikace.cesta_k_exportum;
                }

                File file = new File(adresar_defaultni);
                // The chooser starts in the storage path or the user's home, as in the other
                // exporters.
                directoryChooser.setInitialDirectory(file);
                File selectedDirectory;

                if (VelraLio.applet_boolean == false) {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
                } else {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
                }

                // A cancelled chooser stops the export, and the storage path is not changed.
                if (selectedDirectory == null) {
                    JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl vybrán žádný adresář.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                } else {
                    // The label becomes the file name, so an empty or blank label stops the save
                    // with a message even after a directory was chosen.
                    if (ParametryAplikace.oznaceni_pc.trim().equals("")) {
                        JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl zadán název souboru/PC.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                    } else {
                        // The chosen directory becomes the new storage path, so the next chooser
                        // starts there and ZobrazDataGrid reads from it on its next rebuild.
                        String path = selectedDirectory.getAbsolutePath();

                        // Ulozit defaultni cestu do parametru
                        ParametryAplikace.cesta_k_exportum = path;

                        // Files.write with no options creates the file or truncates an existing
                        // one, so a repeated export with the same label overwrites the earlier
                        // file. UTF-8 matches the meta charset declared above.
                        Files.write(Paths.get(path + "/" + ParametryAplikace.oznaceni_pc + "_benchmark.html"), obsah_souboru.getBytes(StandardCharsets.UTF_8)); //zápis řetězce do souboru

                        JOptionPane.showMessageDialog(null, "Export html souboru s výsledky testu úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            } catch (Exception ex) {
                // Any failure ends here, for example a label containing characters the file system
                // rejects.
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export HTML. Chyba: " + ex, "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
            }
        }
           
    }      

  
    
    /**
     * Text counterpart of the HTML export. It uses the same licence check, form and directory
     * handling, but writes the plain-text report parts into a .txt file.
     */
    @FXML
    private void udalost_export_vysledku_testu_txt_Action(ActionEvent event) { 
        if (!ParametryAplikace.VratPlatnostLicence()) { FunkceJeOmezenaHlaska();
        } else {

        // Formulář s informacemi o PC (mimo tichý export)
        if (!export_potichu) formularZjisteniInformaci_k_PC(false);
            
        // připravit finalní obsah souboru
        String obsah_souboru = ""; 
        // Sections are written in test order, each under a CRLF-terminated header line. Each part
        // holds the text from the last run of that test.
        obsah_souboru = obsah_souboru + BenchmarkVysledky.informace_o_systemu_txt; // Připojit informace o systému
        obsah_souboru = obsah_souboru + "**********Test CPU - jedno vlákno************\r\n" + BenchmarkVysledky.cpu_test_txt;
        obsah_souboru = obsah_souboru + "**********Test CPU - všechna vlákna**********\r\n" + BenchmarkVysledky.cpu_vice_test_txt;
        obsah_souboru = obsah_souboru + "**********Test HDD (pevný disk)**************\r\n" + BenchmarkVysledky.hdd_test_txt;
        obsah_souboru = obsah_souboru + "**********Test RAM (operační paměť***********\r\n" + BenchmarkVysledky.ram_test_txt;
        obsah_souboru = obsah_souboru + "**********Test 2D grafika********************\r\n" + BenchmarkVysledky.grafika_2d_test_txt;
        obsah_souboru = obsah_souboru + "**********Celkový test***********************\r\n" +  BenchmarkVysledky.celkem_test_txt;

        // vybrat adresář výstupního souboru
        try {
            DirectoryChooser directoryChooser = new DirectoryChooser();

            String adresar_defaultni = "";

            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar_defaultni = SystemoveInformace.VratUzivatelskyAdresarInfo();
            } else {
                adresar_defaultni = ParametryAplikace.cesta_k_exportum;
            }

            File file = new File(adresar_defaultni);
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;

            if (VelraLio.applet_boolean == false) {
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
            } else {
                selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
            }

            // A cancelled chooser stops the export here, as in the HTML version.
            if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl vybrán žádný adresář.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
            } else {
                        if (ParametryAplikace.oznaceni_pc.trim().equals("")) {
                            JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl zadán název souboru/PC.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                        } else { 
                            String path = selectedDirectory.getAbsolutePath();
                            
                            // Ulozit defaultni cestu do parametru
                            ParametryAplikace.cesta_k_exportum = path;
                            
                            // getBytes() without a charset encodes with the platform default,
                            // unlike the HTML export, which always writes UTF-8.
                            Files.write(Paths.get(path+"/"+ParametryAplikace.oznaceni_pc + "_benchmark.txt"), obsah_souboru.getBytes()); //zápis řetězce do souboru
                            
                        JOptionPane.showMessageDialog(null, "Export txt souboru s výsledky testu úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
                        }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Nelze vytvořit export TXT. Chyba: " + ex, "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
        }
        }
        
    }  
   
    
    @FXML
    private void udalost_export_vysledku_testu_data_Action(ActionEvent event) { 
        // The menu entry for a data export reuses the save-for-comparison handler, so both paths
        // write the same .datajn format.
        udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(event);
    }
    
    
    // -------------------------------------- formulář o testovaném PC -----------------------------------------
    private void formularZjisteniInformaci_k_PC(boolean tichy_chod){

        // With tichy_chod true the dialog is skipped and the current field values are used as they
        // are. Both paths rebuild the HTML and text blocks below.
        if (!tichy_chod) { // pokud se má zobrazit formulář

        // The dialog's result is not read. After it closes, the field texts are copied back
        // whether Uložit or Cancel was pressed.
        Dialog<Pair<String, String>> dialog = new Dialog();
        dialog.setTitle("Informace o testovaném PC/zařízení");
        dialog.setHeaderText("Uveďte informace k testovanému PC/zařízení");

        // A custom button of type OK_DONE is shown alongside the standard Cancel button.
        ButtonType ulozitButtonType = new ButtonType("Uložit", ButtonBar.ButtonData.OK_DONE);
        dialog.getDialogPane().getButtonTypes().addAll(ulozitButtonType, ButtonType.CANCEL);

        GridPane grid = new GridPane();
        grid.setHgap(10);
        grid.setVgap(10);
        grid.setPadding(new Insets(20, 150, 10, 10));

        TextField textField_oznaceni_pc = new TextField();
        // Each field starts with the stored value, so the form edits the current details rather
        // than starting empty.
        textField_oznaceni_pc.setText(ParametryAplikace.oznaceni_pc);

        TextField textField_zakladni_deska = new TextField();
        textField_zakladni_deska.setText(BenchmarkVysledky.zakladni_deska);

        TextField textField_procesor = new TextField();
        textField_procesor.setText(BenchmarkVysledky.procesor);

        TextField textField_operacni_pamet = new TextField();
        textField_operacni_pamet.setText(BenchmarkVysledky.operacni_pamet);

        TextField textField_pevny_disk = new TextField();
        textField_pevny_disk.setText(BenchmarkVysledky.pevny_disk);

        TextField textField_monitor = new TextField();
        textField_monitor.setText(BenchmarkVysledky.monitor);

        TextField textField_operacni_system = new TextField();
        textField_operacni_system.setText(BenchmarkVysledky.operacni_system);

        TextField textField_software_jiny = new TextField();
        textField_software_jiny.setText(BenchmarkVysledky.software_jiny);

        TextField textField_hardware_jiny = new TextField();
        textField_hardware_jiny.setText(BenchmarkVysledky.hardware_jiny);

        TextField textField_poznamka = new TextField();
        textField_poznamka.setText(BenchmarkVysledky.poznamka);

        grid.add(new Label("Označení PC/zařízení: "), 0, 0);
        grid.add(textField_oznaceni_pc, 1, 0);
        grid.add(new Label("Základní deska (mainboard): "), 0, 1);
        grid.add(textField_zakladni_deska, 1, 1);
        grid.add(new Label("Procesor: "), 0, 2);
        grid.add(textField_procesor, 1, 2);
        grid.add(new Label("Operační paměť: "), 0, 3);
        grid.add(textField_operacni_pamet, 1, 3);
        grid.add(new Label("Pevný disk: "), 0, 4);
        grid.add(textField_pevny_disk, 1, 4);
        grid.add(new Label("Monitor: "), 0, 5);
        grid.add(textField_monitor, 1, 5);
        grid.add(new Label("Operační systém: "), 0, 6);
        grid.add(textField_operacni_system, 1, 6);
        grid.add(new Label("Ostatní software: "), 0, 7);
        grid.add(textField_software_jiny, 1, 7);
        grid.add(new Label("Ostatní hardware: "), 0, 8);
        grid.add(textField_hardware_jiny, 1, 8);

        // Poznámka je vždy na posledním řádku
        grid.add(new Label("Poznámka: "), 0, 9);
        grid.add(textField_poznamka, 1, 9);

        dialog.getDialogPane().setContent(grid);

        // Výchozí fokus na pole s označením PC
        Platform.runLater(() -> textField_oznaceni_pc.requestFocus());

        // Blocks until the dialog closes; JavaFX keeps processing events in the meantime.
        dialog.showAndWait();

        // pro TextField načti i jeho text
        ParametryAplikace.oznaceni_pc = textField_oznaceni_pc.getText();
        BenchmarkVysledky.zakladni_deska = textField_zakladni_deska.getText();
        BenchmarkVysledky.procesor = textField_procesor.getText();
        BenchmarkVysledky.operacni_pamet = textField_operacni_pamet.getText();
        BenchmarkVysledky.pevny_disk = textField_pevny_disk.getText();
        BenchmarkVysledky.monitor = textField_monitor.getText();
        BenchmarkVysledky.operacni_system = textField_operacni_system.getText();
        BenchmarkVysledky.software_jiny = textField_software_jiny.getText();
        BenchmarkVysledky.hardware_jiny = textField_hardware_jiny.getText();
        BenchmarkVysledky.poznamka = textField_poznamka.getText();

        // An empty note becomes a single space whenever the form was shown, so the saved record
        // and the exports carry at least one character in that field.
        if (BenchmarkVysledky.poznamka.equals("")) BenchmarkVysledky.poznamka = " ";

        }

        // LocalDateTime.toString gives ISO-8601 text with date and time. It heads both the HTML
        // and the text block.
        LocalDateTime datetime_local = java.time.LocalDateTime.now();

        // Uložit informace o PC do html obsahu (řetězce) - Zároveň uložit do BenchmarkVysledky.informace_o_systemu_html
        BenchmarkVysledky.informace_o_systemu_html = "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>Datum a čas exportu: " + datetime_local + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>Počítač/Zařízení: " + ParametryAplikace.oznaceni_pc + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Základní deska************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.zakladni_deska + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Procesor******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.procesor + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Operační paměť************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.operacni_pamet + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Pevný disk****************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.pevny_disk + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Monitor*******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.monitor + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Operační systém***********************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.operacni_system + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Software******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.software_jiny + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Hardware******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.hardware_jiny + "</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Poznámka******************************</td></tr>"
                + "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" + BenchmarkVysledky.poznamka + "</td></tr>"
                + "</table>"
                + ("<hr />")
                + "";

        // Uložit informace o PC do txt obsahu (řetězce) - Zároveň uložit do BenchmarkVysledky.informace_o_systemu_txt
        BenchmarkVysledky.informace_o_systemu_txt = "Datum a čas exportu: " + datetime_local + "\r\n" + "Počítač/Zařízení: " + ParametryAplikace.oznaceni_pc + "\r\n"
                + "**********Základní deska************\r\n " + BenchmarkVysledky.zakladni_deska
                + "\r\n" + "**********Procesor************\r\n " + BenchmarkVysledky.procesor
                + "\r\n" + "**********Operační paměť************\r\n " + BenchmarkVysledky.operacni_pamet
                + "\r\n" + "**********Pevný disk************\r\n " + BenchmarkVysledky.pevny_disk
                + "\r\n" + "**********Monitor************\r\n " + BenchmarkVysledky.monitor
                + "\r\n" + "**********Operační systém************\r\n " + BenchmarkVysledky.operacni_system
                + "\r\n" + "**********Další software************\r\n " + BenchmarkVysledky.software_jiny
                + "\r\n" + "**********Další hardware************\r\n " + BenchmarkVysledky.hardware_jiny
                + "\r\n" + "**********Poznámka************\r\n " + BenchmarkVysledky.poznamka
                + "\r\n" + "";
        

    }    
  



    /**
     * Saves the current result for later comparison. It checks the licence, shows the details
     * form, builds the 16-field record, encrypts it, lets the user choose a directory, writes
     * label.datajn there and rebuilds the table.
     */
    @FXML
    private void udalost_button_ulozit_vysledek_testu_pro_porovnani_Action(ActionEvent event) {
        if (!ParametryAplikace.VratPlatnostLicence()) {
            FunkceJeOmezenaHlaska();
        } else {

            formularZjisteniInformaci_k_PC(false);

            // This marker is written unencrypted in front of the encrypted text.
            String identifikace_datoveho_souboru = "benchunidatafile#";

            // The field order must match the indices ZobrazDataGrid reads: 0 label, 1 single CPU,
            // 2 all-thread CPU, 3 RAM, 4 HDD, 5 2D, 6 total, 7 to 15 the texts. A '#' typed into
            // any text adds one more split point on loading and shifts every field after it.
            String obsah_datoveho_souboru
                    = ParametryAplikace.oznaceni_pc + "#"
                    + String.valueOf(BenchmarkVysledky.cpu_test) + "#"
                    + String.valueOf(BenchmarkVysledky.cpu_vice_test) + "#"
                    + String.valueOf(BenchmarkVysledky.ram_test) + "#"
                    + String.valueOf(BenchmarkVysledky.hdd_test) + "#"
                    + String.valueOf(BenchmarkVysledky.grafika_2d_test) + "#"
                    + String.valueOf(BenchmarkVysledky.celkem_test) + "#"
                    + String.valueOf(BenchmarkVysledky.zakladni_deska) + "#"
                    + String.valueOf(BenchmarkVysledky.procesor) + "#"
                    + String.valueOf(BenchmarkVysledky.operacni_pamet) + "#"
                    + String.valueOf(BenchmarkVysledky.pevny_disk) + "#"
                    + String.valueOf(BenchmarkVysledky.monitor) + "#"
                    + String.valueOf(BenchmarkVysledky.operacni_system) + "#"
                    + String.valueOf(BenchmarkVysledky.software_jiny) + "#"
                    + String.valueOf(BenchmarkVysledky.hardware_jiny) + "#"
                    + String.valueOf(BenchmarkVysledky.poznamka);

            // zasifrovat obsah souboru
            Sifrator sifra = new Sifrator(1, ParametryAplikace.VratKlucek());
            // Uses the same Sifrator mode and key as the loader, so the loader's Desifruj is the
            // counterpart of this Sifruj.
            String obsah_datoveho_souboru_sifrovany = sifra.Sifruj(obsah_datoveho_souboru);

            // ulozit data do souboru
            String path = "";
            try {
                DirectoryChooser directoryChooser = new DirectoryChooser();

                //predeslo nastaveni uzivatelskeho adresare.
                String adresar = "";
                // The chooser starts in the storage directory, or in the home directory when none
                // is set.
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                    adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
                } else {
                    adresar = ParametryAplikace.cesta_k_exportum;
                }
                File file = new File(adresar);
                directoryChooser.setInitialDirectory(file);

                File selectedDirectory;
                if (VelraLio.applet_boolean == false) {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
                } else {
                    selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
                }

                if (selectedDirectory == null) {
                    // A cancel stops the save; the table is still rebuilt below.
                    JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl vybrán žádný adresář.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                } else {
                    // The label is the file name, so a blank label refuses the save.
                    if (ParametryAplikace.oznaceni_pc.trim().equals("")) {
                        JOptionPane.showMessageDialog(null, "Neuloženo. Nebyl zadán název souboru/PC.", "Zpráva o uložení výsledku testu", JOptionPane.ERROR_MESSAGE);
                    } else {
                        path = selectedDirectory.getAbsolutePath();
                        ParametryAplikace.cesta_k_exportum = path;
                        // The file is named after the label, so saving again with the same label
                        // overwrites the earlier record. getBytes() uses the platform default
                        // charset here.
                        Files.write(Paths.get(path + "/" + ParametryAplikace.oznaceni_pc + ".datajn"), (identifikace_datoveho_souboru + obsah_datoveho_souboru_sifrovany).getBytes());
                        JOptionPane.showMessageDialog(null, "Export datového souboru s výsledky testu úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
                    }
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Nelze vytvořit export HTML. Chyba: " + String.valueOf(e), "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
            }
            // Runs after every outcome, so a successful save shows up in the table at once.
            ZobrazDataGrid(false);
        }
    }

    /**
     * Issues a fixed batch of canvas calls and returns the wall-clock milliseconds they took. It
     * runs three loops of 1000 random open arcs in three stroke colours, then 1000 rounds of fixed
     * shapes plus three random arcs each.
     */
    private long ProvedGrafickyTest2D(GraphicsContext gc) {
        long time = System.currentTimeMillis();

        int pocatekosa = 0;
        // Random positions fall between 0 and 973 horizontally and between 0 and 717 vertically,
        // since Math.random stays below 1 and the cast truncates. Each arc's bounding box
        // therefore starts inside the 1024 by 768 canvas.
        int osax = 974;
        int osay = 718;
        int cyklus = 1000;
        gc.setFill(Color.GREEN);
        gc.setStroke(Color.BLUE);
        gc.setLineWidth(1);

        // Each arc has an 80 by 100 bounding box, starts at 100 degrees and sweeps 500 degrees,
        // which is more than a full turn.
        for (int i = 0; i < cyklus; i++) {
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    80, 100, 100, 500, ArcType.OPEN);
        }

        gc.setFill(Color.BLACK);
        gc.setStroke(Color.GREEN);
        for (int i = 0; i < cyklus; i++) {
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    80, 100, 100, 500, ArcType.OPEN);
        }

        gc.setFill(Color.BLACK);
        gc.setStroke(Color.PURPLE);
        for (int i = 0; i < cyklus; i++) {
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    80, 100, 100, 500, ArcType.OPEN);
        }

        // The fixed shapes are drawn at the same spots every round, so they mainly add to the
        // number of draw calls.
        for (int i = 0; i < cyklus; i++) {

            gc.setFill(Color.GREEN);
            gc.setStroke(Color.BLUE);
            gc.setLineWidth(1);

            gc.strokeLine(40, 10, 10, 40);

            gc.fillOval(10, 60, 30, 30);
            gc.strokeOval(60, 60, 30, 30);

            gc.fillRoundRect(110, 60, 30, 30, 10, 10);
            gc.strokeRoundRect(160, 60, 30, 30, 10, 10);

            gc.fillArc(10, 110, 30, 30, 45, 240, ArcType.OPEN);
            gc.fillArc(60, 110, 30, 30, 45, 240, ArcType.CHORD);
            gc.fillArc(110, 110, 30, 30, 45, 240, ArcType.ROUND);
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    30, 30, 45, 240, ArcType.OPEN);
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    30, 30, 45, 240, ArcType.CHORD);
            gc.strokeArc(pocatekosa + (int) (Math.random() * osax), pocatekosa + (int) (Math.random() * osay),
                    30, 30, 45, 240, ArcType.ROUND);

            gc.fillPolygon(new double[]{10, 40, 10, 40},
                    new double[]{210, 210, 240, 240}, 4);
            gc.strokePolygon(new double[]{60, 90, 60, 90},
                    new double[]{210, 210, 240, 240}, 4);
            gc.strokePolyline(new double[]{110, 140, 110, 140},
                    new double[]{210, 210, 240, 240}, 4);
        }
        // Canvas calls are recorded into the canvas's command buffer and rendered on a later
        // pulse, so this figure measures issuing them on the calling thread.
        return System.currentTimeMillis() - time;
    }


       
    
     /**
      * Runs all five tests in a row, or, with delej_test false, only rebuilds the summary from
      * stored scores. It then appends the summary table to komplet_test_html, picks the verdict
      * for the hint area and shows the five scores in the result label.
      */
     @FXML
   private void udalost_button_vsechny_testy_Action(ActionEvent event)       
   {
	// Declared outside both branches so that each one feeds the verdict and the label below.
	long body_test_global = 0;
	if(delej_test)
	{       
		// Cleared before measuring so the summary text is built fresh.
		BenchmarkVysledky.celkem_test = 0;
		BenchmarkVysledky.celkem_test_txt = "";
		BenchmarkVysledky.celkem_test_html = "";
		// Makes each single test skip its own warning; the one warning below covers the whole run.
		tichy_rezim = true;
		//MĚŘENÍ

		long body_cpu = 0;
		long body_cpu_vice = 0;
		long body_hdd = 0;
		long body_ram = 0;

		long body_2d_grafika = 0;

		// One warning for the whole run. The 2D test still shows its own instruction when it
		// starts.
		JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
		long start = System.nanoTime();

		// Fixed order: single-thread CPU, all-thread CPU, HDD, RAM, then 2D. Each of the first
		// four runs for about ten seconds, stores its score and appends its own report section.
		body_cpu = udalost_button_test_cpu_jedno_vlakno_Action(event);
		body_cpu_vice = udalost_button_test_cpu_vsechna_vlakna_Action(event);
		body_hdd = udalost_button_test_hdd_Action(event);
		body_ram = udalost_button_test_ram_Action(event);

		// The 2D test runs last; it opens the drawing window, which the user closes with a click.
		body_2d_grafika = udalost_button_test_2d_grafiky_Action(event);

		//Sečti výsledky testů celkově
		body_test_global = body_cpu + body_cpu_vice + body_hdd + body_ram + body_2d_grafika;

		BenchmarkVysledky.cpu_test = body_cpu;
		BenchmarkVysledky.cpu_vice_test = body_cpu_vice;
		BenchmarkVysledky.ram_test = body_ram;
		BenchmarkVysledky.hdd_test = body_hdd;
		BenchmarkVysledky.grafika_2d_test = body_2d_grafika;
		BenchmarkVysledky.celkem_test = body_test_global;

		// Elapsed nanoseconds for the whole run, including the time dialogs stayed open. Dividing
		// by 1E06F gives milliseconds as a float, for example 41 250 000 000 ns gives 41250.0ms.
		long time_t1 = System.nanoTime() - start;

		BenchmarkVysledky.celkem_test_txt = "Všechny testy.\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Délka všech testů: " + time_t1 / 1E06F + "ms\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - jedno vlákno: " + body_cpu + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - všechna vlákna: " + body_cpu_vice + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "HDD: " + body_hdd + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "RAM: " + body_ram + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "2D grafika: " + body_2d_grafika + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Celkem pracovní stanice: " + body_test_global + " bodů" + "\r\n";                       

		BenchmarkVysledky.celkem_test_html = "Všechny testy.<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Délka všech testů: " + time_t1 / 1E06F + "ms<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - jedno vlákno: " + body_cpu + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - všechna vlákna: " + body_cpu_vice + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "HDD: " + body_hdd + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "RAM: " + body_ram + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "2D grafika: " + body_2d_grafika + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Celkem pracovní stanice: " + body_test_global + " bodů" + "<br />";
	}
	else
	{
	    // Nothing was measured, so the duration is printed as ??? and the total comes from the
	    // stored value.
	    body_test_global = BenchmarkVysledky.celkem_test;
	    BenchmarkVysledky.celkem_test_txt = "Všechny testy.\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Délka všech testů: ???ms\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "HDD: " + BenchmarkVysledky.hdd_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "RAM: " + BenchmarkVysledky.ram_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů" + "\r\n";

	    BenchmarkVysledky.celkem_test_html = "Všechny testy.<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Délka všech testů: ???ms<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "HDD: " + BenchmarkVysledky.hdd_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "RAM: " + BenchmarkVysledky.ram_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů" + "<br />";
	}

        // The text is appended, not assigned, so each run adds one more summary table after the
        // per-test sections the single tests appended.
        BenchmarkVysledky.komplet_test_html=BenchmarkVysledky.komplet_test_html + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test CPU - jedno vlákno************</td></tr><tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.cpu_test_html +                   
                "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test CPU - všechna vlákna**********</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.cpu_vice_test_html +
                "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test HDD (pevný disk)**************</td></tr>" +                 
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.hdd_test_html + "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test RAM (operační paměť***********</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.ram_test_html + "</td></tr>" +                 
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test 2D grafika********************</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.grafika_2d_test_html +
                "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Celkový test***********************</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.celkem_test_html + "</td></tr>" +
                "</table>" +
                "<hr />";            
        
        // Verdict bands on the total: below 2500, 5000, 10000, 15000, 20000 and 25000, then the
        // top text. For example, 16013 falls in the band from 15000 to 19999. The chosen text
        // replaces tip_default_hlaska, so it shows whenever the mouse leaves a control.
        if (body_test_global < 2500)
            tip_default_hlaska = "Poslední celkové testy nedopadly dobře. Testovaný počítač byl pěkná šunka. Vyměnit, vyhodit, recyklovat!";
        else
            if (body_test_global < 5000)
                    tip_default_hlaska = "Počítač, který byl testován, je vhodný pro malé dítě. Jako hračka.";
            else
              if (body_test_global < 10000)
                  tip_default_hlaska = "Podle výkonnosti to bude nějaký slabší kus, ne? Lze na něm kancelářsky pracovat, ale víc od něj nechtějte...";
                else
                 if (body_test_global < 15000)
                      tip_default_hlaska = "Výkon je poměrně solidní. Pro kancelářské práce super, na náročnější projekty nebo hry je podprůměrně výkonný.";
                  else
                   if (body_test_global < 20000)
                         tip_default_hlaska ="Slušný výkon testovaného počítače! Vhodný na náročnější projekty a hry!";
                     else
                     if(body_test_global < 25000)                          
                          tip_default_hlaska = "Parádní výkon testovaného počítače! Vhodný snad úplně na všechno!"; 
                        else
                            tip_default_hlaska = "Superiorní výkon testovaného počítače! To je ale mašina! Jsem hrdý na to, otestovat takový stroj!";
    
        // In the measuring branch the stored scores equal the locals just computed. In the other
        // branch they are the values copied from a table row.
        label_vysledky_testu.setText("CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů" + "\n" +
                    "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů" + "\n" +
                    "HDD: " + BenchmarkVysledky.hdd_test + " bodů" +  "\n" + 
                    "RAM: " + BenchmarkVysledky.ram_test + " bodů" + "\n" +  
                    "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů" + "\n" +                
                    "Celkem pracovní stanice: " + body_test_global + " bodů");
 }  

      /**
       * 2D drawing test. After its instructions it shows the canvas in its own window, times ten
       * batches of drawing, and turns the total milliseconds into points as 3000 minus the time.
       */
      @FXML
    private long udalost_button_test_2d_grafiky_Action(ActionEvent event) 
   {                    
            String systemove_informace = "";
		// The results are reset first, so a run that stops early leaves zero and empty text
		// instead of old values.
		BenchmarkVysledky.grafika_2d_test = 0;
		BenchmarkVysledky.grafika_2d_test_txt = "";
		BenchmarkVysledky.grafika_2d_test_html = "";
            // The general warning shows only outside the full run; the instruction below always
            // shows.
            if (!tichy_rezim)
                 {
                      systemove_informace = "Nehýbejte myší, nezatěžujte počítač. Pokud sešedne plocha, nic se neděje, vyčkejte. Vykreslenou plochu uzavřete poklikem myši..";
                      
                      JLabel messageLabel = new JLabel(systemove_informace);
                        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
                        messageLabel.setVerticalAlignment(SwingConstants.TOP);

                        JDialog dialog = new JDialog();
                        dialog.setAlwaysOnTop(true);
                        JOptionPane.showMessageDialog(dialog, messageLabel, "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);                
                        dialog.dispose();                           
                 
                    } 

             systemove_informace = "Za chvíli se vykreslí plocha. Uzavřete ji klikem myši.";
             
             JLabel messageLabel = new JLabel(systemove_informace);
                        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
                        messageLabel.setVerticalAlignment(SwingConstants.TOP);

                        JDialog dialog = new JDialog();
                        dialog.setAlwaysOnTop(true);
                        JOptionPane.showMessageDialog(dialog, messageLabel, "Pokyn", JOptionPane.INFORMATION_MESSAGE);                
                        dialog.dispose();
             
          // A new Group and Scene are built on each run. Adding the canvas to the new Group
          // detaches it from the previous one, since a JavaFX node has at most one parent.
          Group root = new Group();
          GraphicsContext gc = canvas_grafika_test.getGraphicsContext2D();      
          canvas_grafika_test.setHeight(768);
          canvas_grafika_test.setWidth(1024);  
          canvas_grafika_test.setVisible(true);
          root.getChildren().add(canvas_grafika_test);
          VelraLio.test_grafiky.setScene(new Scene(root)); 
          VelraLio.test_grafiky.show(); 
          // The main windows lose always-on-top so the test window can come to the front. They get
          // it back after drawing only when the always-on-top setting is on.
          VelraLio.form1.setAlwaysOnTop(false);
          VelraLio.applet.setAlwaysOnTop(false);
          VelraLio.test_grafiky.setAlwaysOnTop(false);
            //Začít uchovávat čas...
            long milisekundy = 0;
            long body = 0;     

            // Ten timed batches are drawn on the same canvas, which is not cleared between batches
            // or between runs, so the drawings pile up.
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
         
            //Stop uchovávat čas...

            //Na základě trvaní testu ohodnoť výkon grafiky...

            //Convert to body...
            body = 3000 - milisekundy;
            
            // Worked example: ten batches taking 450 ms in total give 3000 - 450 = 2550 points,
            // rated (SLUŠNÉ). A total above 3000 ms gives a negative score, rated (SLABÉ).
            String hodnoceni_vykonu = "";
            
            // Rating bands by score: below 500, 500 to 1599, 1600 to 2399, 2400 to 2799, 2800 to
            // 2949, and 2950 or more.
            if (body < 500)
            {
                hodnoceni_vykonu = "(SLABÉ)";
            }
            else
            {
                if (body < 1600)
                {
                    hodnoceni_vykonu = "(DOSTATEČNÉ)";
                }
                else
                {
                    if (body < 2400)
                    {
                        hodnoceni_vykonu = "(DOBRÉ)";
                    }
                    else
                    {
                        if (body < 2800)
                        {
                            hodnoceni_vykonu = "(SLUŠNÉ)";
                        }
                        else
                        {
                            if (body < 2950)
                            {
                                hodnoceni_vykonu = "(VÝBORNÉ)";
                            }
                        else
                            {
                                hodnoceni_vykonu = "(EXCELENTNÍ)";
                            }

                        }
                    }
                }
            }                                    
            
            label_vysledky_testu.setText(hodnoceni_vykonu + " Výsledky testu 2D grafiky:\n" + String.valueOf(body) + " bodů");

            // With the always-on-top setting enabled, the applet stage is put back on top while
            // form1 is left off.
            if(VelraLio.vzdy_navrchu_boolean )
            {
                VelraLio.form1.setAlwaysOnTop(false);
                VelraLio.applet.setAlwaysOnTop(true);
            }
            
            BenchmarkVysledky.grafika_2d_test = body;
            // The text parts were reset above, so appending here yields only this run's lines.
            BenchmarkVysledky.grafika_2d_test_txt =  BenchmarkVysledky.grafika_2d_test_txt + "Vykreslení obrázku u geometrických obrazců.\r\n";
            BenchmarkVysledky.grafika_2d_test_txt =  BenchmarkVysledky.grafika_2d_test_txt + "Délka testu: " + milisekundy + "ms\r\n";
            BenchmarkVysledky.grafika_2d_test_txt =  BenchmarkVysledky.grafika_2d_test_txt + "Počet bodů: " + String.valueOf(body) +  "\r\n";
            
            BenchmarkVysledky.grafika_2d_test_html =  BenchmarkVysledky.grafika_2d_test_html + "Vykreslení obrázku u geometrických obrazců.<br />";
            BenchmarkVysledky.grafika_2d_test_html =  BenchmarkVysledky.grafika_2d_test_html + "Délka testu: " + milisekundy + "ms<br />";
            BenchmarkVysledky.grafika_2d_test_html =  BenchmarkVysledky.grafika_2d_test_html + "Počet bodů: " + String.valueOf(body) +  "<br />";

            // Appends this run's section to the running report that the results viewer shows and
            // the HTML export writes.
            BenchmarkVysledky.komplet_test_html=BenchmarkVysledky.komplet_test_html + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +                
                "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test 2D grafika********************</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.grafika_2d_test_html +                   
                "</td></tr>" +
                "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +                
                "</table>" +
                "<hr />";                 
            
            // The full run adds this return value into its total.
            return body;
     }




    
    /**
     * Memory test. It counts how many TestRAM.Testuj calls fit into ten seconds and uses that
     * count directly as the score.
     */
    @FXML private long udalost_button_test_ram_Action(ActionEvent event) {
        //test RAM
        BenchmarkVysledky.ram_test = 0;
        BenchmarkVysledky.ram_test_txt = "";
        BenchmarkVysledky.ram_test_html = "";
        
        // The constructor receives 50, written as 50000/1000.
        final TestRAM testram = new TestRAM(50000/1000);

        // The main windows drop always-on-top so the warning is not hidden behind them. They get
        // it back afterwards only when the setting is on.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        if(tichy_rezim == false)JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        if(VelraLio.vzdy_navrchu_boolean == true){
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        long t = System.currentTimeMillis();
        // The deadline is fixed before the loop. The clock is checked once per round, so the last
        // call may end slightly after ten seconds.
        long end = t + (10*1000);
        long kolo_lokal = 0;
        while (System.currentTimeMillis() < end) {
          kolo_lokal++;
          testram.Testuj();
        }
        String hodnoceni_vykonu="";
        // Bands on raw rounds: below 250, 500, 1000, 2000 and 4000, then the top band. For
        // example, 1200 rounds give (SLUŠNÉ).
        if(kolo_lokal < 250)hodnoceni_vykonu="(SLABÉ)";
        else if(kolo_lokal < 500)hodnoceni_vykonu="(DOSTATEČNÉ)";
        else if(kolo_lokal < 1000)hodnoceni_vykonu="(DOBRÉ)";
        else if(kolo_lokal < 2000)hodnoceni_vykonu="(SLUŠNÉ)";
        else if(kolo_lokal < 4000)hodnoceni_vykonu="(VÝBORNÉ)";
        else hodnoceni_vykonu="(EXCELENTNÍ)";
        label_vysledky_testu.setText( 
                                                      hodnoceni_vykonu+
                                                      " Výsledky testu RAM:\n"+
                                                      kolo_lokal
                                     );
        BenchmarkVysledky.ram_test = kolo_lokal;
        
        
        // The 10000 ms printed in the report is the configured length, not a measured one.
        BenchmarkVysledky.ram_test_txt=BenchmarkVysledky.ram_test_txt+
                                         "Zaplnění operační paměti a vyprázdnění v několika cyklech.\r\n"+
                                         "Délka testu (milisekundy): "+String.valueOf(10000)+
                                         "\r\n"+
                                         "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                         "\r\n";
        
        
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + 
                                          "Zaplnění operační paměti a vyprázdnění v několika cyklech.<br />"+
                                          "Délka testu (milisekundy): "+String.valueOf(10000)+
                                          "<br />"+
                                          "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                          "<br />";
        
        BenchmarkVysledky.komplet_test_html =   BenchmarkVysledky.komplet_test_html+
        "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        "**********Test RAM (operační paměť"+"***********"+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
         BenchmarkVysledky.ram_test_html+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        ""+
        "</td></tr>"+
        "</table>"+
        "<hr />";
        
        return kolo_lokal;
    }
    
    /**
     * Disk test. It counts TestHDD.testuj calls during ten seconds, and that count is the score.
     */
    @FXML private long udalost_button_test_hdd_Action(ActionEvent event) {
        //test HDD
        BenchmarkVysledky.hdd_test = 0;
        BenchmarkVysledky.hdd_test_txt = "";
        BenchmarkVysledky.hdd_test_html = "";
        
        // The constructor receives 10, written as 10000/1000.
        final TestHDD testhdd = new TestHDD(10000/1000);

        // Lowering the windows and restoring them follows the same rule as the RAM test, so the
        // warning box stays visible.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        if(tichy_rezim == false)JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        if(VelraLio.vzdy_navrchu_boolean == true){
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        long t = System.currentTimeMillis();
        long end = t + (10*1000);
        long kolo_lokal = 0;
        while (System.currentTimeMillis() < end) {
          kolo_lokal++;
          testhdd.testuj();
        }
        String hodnoceni_vykonu="";
        // Bands on raw rounds: below 500, 1000, 2000, 4000 and 8000, then the top band. For
        // example, 3000 rounds give (SLUŠNÉ, Sata III?).
        if(kolo_lokal < 500)hodnoceni_vykonu="(SLABÉ, starší ntb.?)";
        else if(kolo_lokal < 1000)hodnoceni_vykonu="(DOSTATEČNÉ)";
        else if(kolo_lokal < 2000)hodnoceni_vykonu="(DOBRÉ)";
        else if(kolo_lokal < 4000)hodnoceni_vykonu="(SLUŠNÉ, Sata III?)";
        else if(kolo_lokal < 8000)hodnoceni_vykonu="(VÝBORNÉ)";
        else hodnoceni_vykonu="(EXCELENTNÍ)";
        label_vysledky_testu.setText( 
                                                      hodnoceni_vykonu+
                                                      " Výsledky testu HDD:\n"+
                                                      kolo_lokal
                                     );

        BenchmarkVysledky.hdd_test = kolo_lokal;
        
        // The text part was cleared at the start, so it now holds only this run's description, the
        // configured length and the score.
        BenchmarkVysledky.hdd_test_txt=BenchmarkVysledky.hdd_test_txt+
                                         "Tvorba souborů, zápis a čtení.\r\n"+
                                         "Délka testu (milisekundy): "+String.valueOf(10000)+
                                         "\r\n"+
                                         "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                         "\r\n";
        
        
        BenchmarkVysledky.hdd_test_html = BenchmarkVysledky.hdd_test_html + 
                                          "Tvorba souborů, zápis a čtení.<br />"+
                                          "Délka testu (milisekundy): "+String.valueOf(10000)+
                                          "<br />"+
                                          "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                          "<br />";
        
        BenchmarkVysledky.komplet_test_html =   BenchmarkVysledky.komplet_test_html+
        "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        "**********Test HDD (pevný disk)"+"**************"+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
         BenchmarkVysledky.hdd_test_html+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        ""+
        "</td></tr>"+
        "</table>"+
        "<hr />";
        
        return kolo_lokal;
    }
    
        /**
         * Multi-thread CPU test. It starts one worker per available processor thread, up to eight,
         * lets them all run the same recursive Fibonacci call until a shared deadline, and scores
         * the summed round counts divided by 10000.
         */
        @FXML private long udalost_button_test_cpu_vsechna_vlakna_Action(ActionEvent event) {
        BenchmarkVysledky.cpu_vice_test = 0;
        BenchmarkVysledky.cpu_vice_test_txt = "";
        BenchmarkVysledky.cpu_vice_test_html = "";
       
        // The processor thread count arrives as text from SystemoveInformace and is parsed here. A
        // non-numeric value throws NumberFormatException out of the handler.
        int pocet_vlaken = Integer.parseInt(SystemoveInformace.VratJavaDostupneVlaknaProcesoruInfo());
        
        // at most 8 worker threads are started, plus this thread
        final CyclicBarrier gate = new CyclicBarrier(Math.min(pocet_vlaken, 8) + 1);

        // Same window handling as the other tests: lowered for the warning, restored only when
        // always-on-top is on.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        if(tichy_rezim == false)JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        if(VelraLio.vzdy_navrchu_boolean == true){
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        
        // One Fibonacci instance is shared by every worker thread.
        final Fibonacci fib = new Fibonacci();
        
        long t = System.currentTimeMillis();
        // The deadline is set before any worker starts, so thread start-up and the first barrier
        // wait count against the ten seconds.
        final long end = t + (10*1000); //10 sekund
       
        long celkovy_pocet_bodu = 0;
        
        // Worker k starts only when more than k-1 threads are available. With four threads, t1 to
        // t4 run and kolo5 to kolo8 stay zero, and the barrier then has five parties.
        if(pocet_vlaken > 0){
            Thread t1 = new Thread(){
            public void run(){
                // Each worker waits here until all workers and the calling thread have arrived, so
                // counting starts at the same moment.
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo1++;
                    // The argument is 10 every round. The score counts rounds; the Fibonacci
                    // result itself is not used.
                    fib.fibonacci_rekurze(10);
                }
                // After the deadline the worker waits at the barrier once more, where the
                // calling thread sums the counters.
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t1.start();
        }
        if(pocet_vlaken > 1){
            Thread t2 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo2++;
                    fib.fibonacci_rekurze(10);
                }
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t2.start();
        }
        if(pocet_vlaken > 2){
        Thread t3 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo3++;
                    fib.fibonacci_rekurze(10);
                }
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t3.start();
        }
        if(pocet_vlaken > 3){
        Thread t4 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo4++;
                    fib.fibonacci_rekurze(10);
                }
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t4.start();
        }
        if(pocet_vlaken > 4){
        Thread t5 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo5++;
                    fib.fibonacci_rekurze(10);
                }
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t5.start();
        }
        if(pocet_vlaken > 5){
        Thread t6 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo6++;
                    fib.fibonacci_rekurze(10);
                }
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t6.start();
        }
        if(pocet_vlaken > 6){
        Thread t7 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo7++;
                    fib.fibonacci_rekurze(10);
                }
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t7.start();
        }
        if(pocet_vlaken > 7){
        Thread t8 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo8++;
                    fib.fibonacci_rekurze(10);
                }
                try {gate.await();}catch(Exception e) {;}
            }
            };
            t8.start();
        }
        // The calling thread's first arrival releases the workers. Any exception is ignored, and
        // the finally block still waits for the workers to finish.
        try {
             gate.await();
        }
        catch(Exception e) {
        }
        finally {
              // wait until all worker threads have finished their rounds
              try {
                        // The workers stop on their own once the shared 10-second deadline passes
                        // and meet here at the barrier a second time, so their counters are
                        // complete and visible before they are summed and reset.
                        gate.await();
                        // Sum of all rounds divided by 10000, which is the rounds per millisecond
                        // of the ten-second run summed over all threads. For example, 25 000 000
                        // rounds give 2500 points, rated (DOBRÉ).
                        celkovy_pocet_bodu = (kolo1+kolo2+kolo3+kolo4+kolo5+kolo6+kolo7+kolo8)/10000;
                        String hodnoceni_vykonu="";
                        
                      // Bands: below 1000, 2000, 4000, 8000 and 16000, then the top band.
                      if(celkovy_pocet_bodu < 1000)hodnoceni_vykonu="(SLABÉ)";
                      else if(celkovy_pocet_bodu < 2000)hodnoceni_vykonu="(DOSTATEČNÉ)";
                      else if(celkovy_pocet_bodu < 4000)hodnoceni_vykonu="(DOBRÉ)";
                      else if(celkovy_pocet_bodu < 8000)hodnoceni_vykonu="(SLUŠNÉ)";
                      else if(celkovy_pocet_bodu < 16000)hodnoceni_vykonu="(VÝBORNÉ)";
                      else hodnoceni_vykonu="(EXCELENTNÍ)";
                      
                      label_vysledky_testu.setText( 
                                                      hodnoceni_vykonu+
                                                      " Výkon procesoru (všechna vlákna):\n"+
                                                      celkovy_pocet_bodu+
                                                      " bodů."
                                     );
              }
              catch (InterruptedException ex) {Thread.currentThread().interrupt();}
              catch (BrokenBarrierException ex) {}
        }
        
        // The score stays 0 when the second barrier wait fails.
        BenchmarkVysledky.cpu_vice_test = celkovy_pocet_bodu;
        
        // The round counts are listed per counter: all eight values, including zeros for threads
        // that were never started.
        BenchmarkVysledky.cpu_vice_test_txt=BenchmarkVysledky.cpu_vice_test_txt+
                                         "Počet testovaných vláken: "+pocet_vlaken+
                                         "\r\n"+       
                                         "Metoda testu: neoptimalizovaný Fibonacci na všechna dostupná vlákna"+
                                         "\r\n"+                                                                              
                                         "Počet kol: "+kolo1+"|"+kolo2+"|"+kolo3+"|"+kolo4+"|"+kolo5+"|"+kolo6+"|"+kolo7+"|"+kolo8+            
                                         "\r\n"+
                                         "Délka testu (milisekundy): "+String.valueOf(10000)+
                                         "\r\n"+
                                         "Počet bodů: "+String.valueOf(celkovy_pocet_bodu)+                    
                                         "\r\n";
        
        BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + 
                                       "Počet testovaných vláken: "+pocet_vlaken+
                                       "<br />"+ 
                                       "Metoda testu: neoptimalizovaný Fibonacci na všechna dostupná vlákna"+
                                       "<br />"+
                                       "Počet kol: "+kolo1+"|"+kolo2+"|"+kolo3+"|"+kolo4+"|"+kolo5+"|"+kolo6+"|"+kolo7+"|"+kolo8+            
                                       "<br />"+
                                       "Délka testu (milisekundy): "+String.valueOf(10000)+
                                       "<br />"+
                                       "Počet bodů: "+String.valueOf(celkovy_pocet_bodu)+                    
                                       "<br />";        
        
        //nulování všeho
        kolo1=0;kolo2=0;kolo3=0;kolo4=0;kolo5=0;kolo6=0;kolo7=0;kolo8=0;
        
        // The counters were zeroed just before this, so the next run starts from zero. The report
        // text above already holds this run's values.
        BenchmarkVysledky.komplet_test_html =   BenchmarkVysledky.komplet_test_html+
        "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        "**********Test CPU - všechna vlákna"+"**********"+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
         BenchmarkVysledky.cpu_vice_test_html+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        ""+
        "</td></tr>"+
        "</table>"+
        "<hr />";
        
        
        return celkovy_pocet_bodu;
  }


    

    // UDÁLOSTI TLAČÍTEK MENU
    
        @FXML
    private long udalost_button_test_cpu_jedno_vlakno_Action(ActionEvent event) {
        // Previous single-thread results are cleared before measuring.
        BenchmarkVysledky.cpu_test=0;
        BenchmarkVysledky.cpu_test_txt="";        
        BenchmarkVysledky.cpu_test_html="";        


        // The windows are lowered so the warning box shows on top, and restored only when the
        // always-on-top setting is on.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        
        if (tichy_rezim==false) javax.swing.JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.","Příprava k testu",JOptionPane.INFORMATION_MESSAGE);

        
        if (VelraLio.vzdy_navrchu_boolean) {
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }        

        // A fresh Fibonacci instance is used. The loop runs on the JavaFX thread, so the window
        // does not react to input for the ten seconds.
        Fibonacci fib = new Fibonacci();
        long t = System.currentTimeMillis();
        long end = t + 10000; // jednovláknový test počítá Fibonacciho posloupnost, aby naplnil sto procent výpočetního výkonu jednoho jádra

        long kolo_lokal = 0;
        while(System.currentTimeMillis() < end) {
          kolo_lokal++;
          fib.fibonacci_rekurze(10); // rekurze, která tvoří zátěžový test - pouze jedno jádro
        }
        long celkovy_pocet_bodu=kolo_lokal/10000; // počet bodů je počet kol připadající na jednu milisekundu testu

        // Worked rating: 15 000 000 rounds give 1500 points, which is at least 1000 and below
        // 2000, so the rating is (DOBRÉ).
        String hodnoceni_vykonu= "";        
        if (celkovy_pocet_bodu<500) hodnoceni_vykonu="(SLABÉ)"; 
        else if (celkovy_pocet_bodu<1000) hodnoceni_vykonu="(DOSTATEČNÉ)"; 
        else if (celkovy_pocet_bodu<2000) hodnoceni_vykonu="(DOBRÉ)"; 
        else if (celkovy_pocet_bodu<4000) hodnoceni_vykonu="(SLUŠNÉ)"; 
        else if (celkovy_pocet_bodu<8000) hodnoceni_vykonu="(VÝBORNÉ)"; 
        else hodnoceni_vykonu="(EXCELENTNÍ)";             
        
        label_vysledky_testu.setText(hodnoceni_vykonu+" Výkon procesoru (jedno vlákno):\n"+celkovy_pocet_bodu + " bodů.");
            // Stored for the full run and for the exports. The text parts use += after being
            // cleared above, so they hold only this run.
            BenchmarkVysledky.cpu_test=celkovy_pocet_bodu;
            BenchmarkVysledky.cpu_test_txt+="Metoda testu: neoptimalizovaný Fibonacci\r\n";
            BenchmarkVysledky.cpu_test_txt+="Počet kol: "+kolo_lokal + "\r\n";
            BenchmarkVysledky.cpu_test_txt+="Délka testu (milisekundy): 10000\r\n";             
            BenchmarkVysledky.cpu_test_txt+="Počet bodů: "+String.valueOf(celkovy_pocet_bodu) + "\r\n";
             
            BenchmarkVysledky.cpu_test_html+="Metoda testu: neoptimalizovaný Fibonacci<br />";
            BenchmarkVysledky.cpu_test_html+="Počet kol: "+kolo_lokal + "<br />";
            BenchmarkVysledky.cpu_test_html+="Délka testu (milisekundy): 10000<br />";             
            BenchmarkVysledky.cpu_test_html+="Počet bodů: "+String.valueOf(celkovy_pocet_bodu) + "<br />";                         

            // Appends this run's section to the running report.
            BenchmarkVysledky.komplet_test_html+="<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>**********Test CPU - jedno vlákno************</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+BenchmarkVysledky.cpu_test_html+"</td></tr>"+
                                  "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>"+
                                  "</table>"+
                                                                 "<hr />";

          // The full run adds this return value into its total.
          return celkovy_pocet_bodu;  
    }

    /**
     * Service tool with two rounds of dialogs. The first encrypts typed text and shows the result
     * in the same field; the second decrypts typed text. Both use the application's Sifrator key.
     */
    @FXML
    private void udalost_servis_Action(ActionEvent event) {
        Sifrator sifrovani = new Sifrator(1,ParametryAplikace.VratKlucek()); 

        // An AWT TextField serves as the message component, so the user types into the message box
        // itself and the text is read after the box closes.
        java.awt.TextField textField_nesifrovany_text = new java.awt.TextField();
        textField_nesifrovany_text.setText("");

        // Šifrování textu:
        JDialog dialoga = new JDialog();
        dialoga.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialoga,textField_nesifrovany_text, "Zašifrovat text",JOptionPane.INFORMATION_MESSAGE);
        // The field content is replaced by the result and shown again in a second box, where it
        // can be copied.
        textField_nesifrovany_text.setText(sifrovani.Sifruj(textField_nesifrovany_text.getText()));
        JOptionPane.showMessageDialog(dialoga,textField_nesifrovany_text, "Zašifrovat text",JOptionPane.INFORMATION_MESSAGE);
        dialoga.dispose();
        
        java.awt.TextField textField_sifrovany_text = new java.awt.TextField();
        textField_sifrovany_text.setText("");
        
        // Dešifrování textu:
        JDialog dialogb = new JDialog();
        dialogb.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialogb,textField_sifrovany_text, "Dešifrovat text",JOptionPane.INFORMATION_MESSAGE);
        textField_sifrovany_text.setText(sifrovani.Desifruj(textField_sifrovany_text.getText()));
        JOptionPane.showMessageDialog(dialogb,textField_sifrovany_text, "Dešifrovat text",JOptionPane.INFORMATION_MESSAGE);
        dialogb.dispose();

    }

    /**
     * Asks for a licence code, stores it in ParametryAplikace.licence and checks it at once with
     * messages. On success, OvereniLicenceGlobal also writes the settings file so the code is
     * kept.
     */
    @FXML
    private void udalost_licence_Action(ActionEvent event) {
        // UVEDENÍ NOVÉHO LICENČNÍHO KLÍČE
        new Sifrator(1,ParametryAplikace.VratKlucek()); 
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        java.awt.TextField textField = new java.awt.TextField();
        textField.setText("");
        JOptionPane.showMessageDialog(dialog,textField, "Zadejte licenční kód:",JOptionPane.INFORMATION_MESSAGE);
        // The typed text is taken however the box was closed.
        ParametryAplikace.licence= textField.getText();
        // OKAMŽITÉ OVĚŘENÍ PLATNOSTI KLÍČE
        OvereniLicenceGlobal(true); // s upozorněním na výsledek
        

    }

    /**
     * Shows the host name and the active addresses from SystemoveInformace in a scrollable HTML
     * label.
     */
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
        
        // The JLabel renders HTML because the text starts with <html>.
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        // The scroll pane fixes the box at 800 by 400, so long values scroll instead of widening
        // the dialog.
        scrollPane.setPreferredSize(new Dimension(800,400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();

    }
    /**
     * Shows the operating system, user, encodings, directories, time zone and locale, each as a
     * label and value row filled from SystemoveInformace.
     */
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
    
     /**
      * Shows the file system list from SystemoveInformace in a single cell.
      */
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
    
    /**
     * Shows CPU identification, byte order, instruction sets, thread count and architecture. The
     * box is only 200 pixels high because there are five rows.
     */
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
        scrollPane.setPreferredSize(new Dimension(800, 200));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();


    }

    


    
    
    
    
    /**
     * Shows Java runtime details. Each memory row lists four variants from SystemoveInformace,
     * requested with the arguments 0 to 3 and separated by " | ".
     */
    @FXML
    private void udalost_menu_informace_o_jave_Action(ActionEvent event) {
        
        String systemove_informace = "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'><tr>"
                + "<td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: JAVA</td></tr>"
                + "<tr><td style='text-align:right;'>JAVA verze: </td><td style='text-align:left;'>"+ SystemoveInformace.VratJavaVerzeInfo() + "</td></tr>"
                + "<tr><td style='text-align:right;'>JAVA verze (specifikace): </td><td style='text-align:left;'>"+ SystemoveInformace.VratJavaSpecificatonVerzeInfo() + "</td></tr>"
                + "<tr><td style='text-align:right;'>JAVA runtime verze: </td><td style='text-align:left;'>"+ SystemoveInformace.VratJavaProstrediInfo() + "</td></tr>"                
                + "<tr><td style='text-align:right;'>JAVA cesta (k JAVA bin): </td><td style='text-align:left;'>"+ SystemoveInformace.VratJavaCestaInfo() + "</td></tr>"    
                + "<tr><td style='text-align:right;'>JAVA cesta k aplikaci: </td><td style='text-align:left;'>"+ SystemoveInformace.VratCestaKAplikaciInfo() + "</td></tr>"                    
                + "<tr><td style='text-align:right'>Virtual Machine (název): </td><td style='text-align:left'>"+ SystemoveInformace.VratNazevVMInfo() + "</td></tr>"                                       
                + "<tr><td style='text-align:right'>Virtual Machine (verze): </td><td style='text-align:left'>"+ SystemoveInformace.VratVMVerzeInfo() + "</td></tr>"                                            
                + "<tr><td style='text-align:right'>Virtual Machine (architektura): </td><td style='text-align:left'>"+ SystemoveInformace.VratJVMarchitekturaInfo() + "</td></tr>"                                            
                + "<tr><td style='text-align:right'>JAVA runtime (verze): </td><td style='text-align:left'>"+ SystemoveInformace.VratVerziJavaRuntimeInfo() + "</td></tr>"                                
                + "<tr><td style='text-align:right;'>Dostupná vlákna (threads) procesoru pro runtime: </td><td style='text-align:left;'>"+ SystemoveInformace.VratJavaDostupneVlaknaProcesoruInfo() + "</td></tr>"                                
                + "<tr><td style='text-align:right'>JAVA domovský adresář): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaDomovskyAdresarInfo() + "</td></tr>"               
                + "<tr><td style='text-align:right'>JAVA dočasný adresář (temp): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaDocasnyAdresarInfo() + "</td></tr>"    
                + "<tr><td style='text-align:right'>JAVA Vydavatel: </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaVydavatelInfo() + "</td></tr>" 
                + "<tr><td style='text-align:right'>JAVA spouštěč: </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaSpoustecInfo() + "</td></tr>" 
                + "<tr><td style='text-align:right'>Toolkit: </td><td style='text-align:left'>"+ SystemoveInformace.VratToolkitInfo() + "</td></tr>"
                + "<tr><td style='text-align:right'>JAVA znakové kódování chyb (stderr): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaZnakoveKodovaniChybInfo() + "</td></tr>" 
                + "<tr><td style='text-align:right'>JAVA znakové kódování standardního výstupu (stdout): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaZnakoveKodovaniStandardnihoVystupuInfo() + "</td></tr>" 
                + "<tr><td style='text-align:right'>JAVA celkem paměť (aktuální množství paměti, kterou disponuje runtime): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(0) + " | " + SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(1) + " | " + SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(2) + " | " + SystemoveInformace.VratJavaRuntimeCelkovaPametInfo(3) + " </td></tr>" 
                + "<tr><td style='text-align:right'>JAVA maximální paměť (kterou může runtime použít): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(0) + " | " + SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(1) + " | " + SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(2) + " | " + SystemoveInformace.VratJavaRuntimeMaximalniPametInfo(3) + "</td></tr>" 
                + "<tr><td style='text-align:right'>JAVA volná paměť (kterou má runtime k okamžité dispozici): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaRuntimeVolnaPametInfo(0) + " | " + SystemoveInformace.VratJavaRuntimeVolnaPametInfo(1) + " | " + SystemoveInformace.VratJavaRuntimeVolnaPametInfo(2) + " | " + SystemoveInformace.VratJavaRuntimeVolnaPametInfo(3) + " </td></tr>" 
                + "<tr><td style='text-align:right'>JAVA použitá paměť (aktuální množství paměti, kterou runtime používá): </td><td style='text-align:left'>"+ SystemoveInformace.VratJavaRuntimePouzitaPametInfo(0) + " | " + SystemoveInformace.VratJavaRuntimePouzitaPametInfo(1) + " | " + SystemoveInformace.VratJavaRuntimePouzitaPametInfo(2) + " | " + SystemoveInformace.VratJavaRuntimePouzitaPametInfo(3) + " </td></tr>" 


                + "</td></tr></table>" 
                + "</body></html>";


        JLabel messageLabel = new JLabel(systemove_informace);
        
        
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        // The box is wider, 900 pixels, to fit the long memory rows.
        scrollPane.setPreferredSize(new Dimension(900, 400));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

   
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
   
    
        JOptionPane.showMessageDialog(dialog, scrollPane, "Informace o systému", JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();


    }
    
    
    /**
     * Switches to normal-window mode and minimises. The shared scene1 moves to form1, the applet
     * stage hides, and form1 shows and is then iconified. Closing form1 afterwards exits the JVM.
     */
    @FXML
    private void udalost_minimalizovat_Action(ActionEvent event) {
        
        // Cleared first, so later directory choosers attach to form1.
        VelraLio.applet_boolean = false;  
        
            VelraLio.form1.setScene(VelraLio.scene1);
            // Replaces any earlier close handler; exitMinimizeAction calls System.exit.
            VelraLio.form1.setOnCloseRequest((final WindowEvent windowEvent) -> exitMinimizeAction(windowEvent));

            VelraLio.applet.hide();
            
            VelraLio.form1.show();
            
            
            VelraLio.form1.setIconified(true);
        
    }

    
    /**
     * Hides the visible stage behind a tray icon. A click on the icon removes it and shows the
     * stage again.
     */
    @FXML
    private void udalost_schovat_do_systemove_listy_Action(ActionEvent event) {
        
        // schova se okno, ktere je prave zobrazene (hlavni okno nebo applet)
        final Stage okno = VelraLio.applet_boolean ? VelraLio.applet : VelraLio.form1;
        
        // SystemTray is not available on every desktop; the window then stays visible and a
        // message explains why.
        if (!SystemTray.isSupported())
        {
            JOptionPane.showMessageDialog(null, "Nelze schovat aplikaci do systémové lišty. Systémová lišta není k dispozici.", "Zpráva o systémové liště", JOptionPane.ERROR_MESSAGE);
        }
        else
        {
            try
            {
                final SystemTray systemova_lista = SystemTray.getSystemTray();
                // The image comes from a classpath resource and the tooltip is the application
                // name. Image auto-size scales the image to the tray slot.
                final TrayIcon ikona = new TrayIcon(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/velralio_ikon_1.png")), ParametryAplikace.VratNazevAplikace());
                ikona.setImageAutoSize(true);
                // klik na ikonu vrati okno zpet a ikonu z listy odebere
                ikona.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(java.awt.event.MouseEvent e) {
                        // The click arrives on the AWT event thread, so the icon is removed there,
                        // and showing the stage is handed to the JavaFX thread through runLater.
                        systemova_lista.remove(ikona);
                        Platform.runLater(() -> okno.show());
                    }
                });
                systemova_lista.add(ikona);
                // JavaFX nesmi skoncit, kdyz se schova jeho posledni okno
                Platform.setImplicitExit(false);
                // The stage is hidden only after the icon was added without error, so there is
                // always an icon to bring it back.
                okno.hide();
            }
            catch (Exception e)
            {
                JOptionPane.showMessageDialog(null, "Nelze schovat aplikaci do systémové lišty. Chyba: " + String.valueOf(e), "Zpráva o systémové liště", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    
    
    /**
     * Toggles between the main window form1 and the compact applet stage. The single scene1 is
     * moved to whichever stage becomes visible, and applet_boolean records which one that is; the
     * directory choosers use that flag to pick their owner.
     */
    @FXML
    private void udalost_applet_mod_Action(ActionEvent event) 
    {
			
	if(VelraLio.applet_boolean==false)
	{
		VelraLio.applet_boolean=true;
                
                
                    VelraLio.applet.setScene(VelraLio.scene1);
                    // Closing the applet stage exits the JVM.
                    VelraLio.applet.setOnCloseRequest((final WindowEvent windowEvent) -> exitAppletMod1(windowEvent));
                    
                    
                    VelraLio.form1.hide();
                    
                    VelraLio.applet.show();
                    
	}
	else
	{
		
            VelraLio.applet_boolean=false;  
        
            VelraLio.form1.setScene(VelraLio.scene1);
            // Closing form1 after returning from applet mode also exits the JVM.
            VelraLio.form1.setOnCloseRequest((final WindowEvent windowEvent) -> exitAppletMod2(windowEvent));

				VelraLio.applet.hide();
				
                                VelraLio.form1.show();
		
	}
    }

    
    /**
     * Flips the always-on-top flag, applies it to both stages, then updates the menu caption to
     * show the new state. The tests read the same flag to decide whether to restore always-on-top
     * after their warnings.
     */
    @FXML
    private void udalost_vzdy_navrchu_Action(ActionEvent event) 
    {
        
        if(VelraLio.vzdy_navrchu_boolean==false)
	{
		
		
		VelraLio.vzdy_navrchu_boolean=true;
                VelraLio.form1.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
                VelraLio.applet.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
                vzdy_navrchu.setText("Vždy navrchu ZAPNUTO");
                
				
	}
	else
	{
		VelraLio.vzdy_navrchu_boolean=false;
                VelraLio.form1.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
                VelraLio.applet.setAlwaysOnTop(VelraLio.vzdy_navrchu_boolean);
                vzdy_navrchu.setText("Vždy navrchu VYPNUTO");
		
	}
    }

    
    /**
     * Opens the online manual from a background thread. If URLOtevri.browse returns false, a box
     * shows the address instead. Without desktop support nothing happens.
     */
    @FXML
    private void udalost_napoveda_Action(ActionEvent event) {
    

	// The separate thread keeps the JavaFX thread free while the browser starts.
	Thread thread=new Thread() 
	{
		public void run() 
		{
                                    // open URL in a browser
                                    if (Desktop.isDesktopSupported()) 
                                    {
                                        
                                            if (!URLOtevri.browse("http://velralio.example/benchmark-universal-navod-k-pouziti-manual-201512292153.php"))
                                            {
                                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze otevřít nápovědu. Odkaz na nápovědu k aplikaci je: http://velralio.example/benchmark-universal-navod-k-pouziti-manual-201512292153.php", "Problém s nápovědou", JOptionPane.ERROR_MESSAGE);   
                                            }
      
                                    }
                                    
		}
	};
	thread.start();
        
    }
    
    
    /**
     * Removes records on the remote side. After the licence check the user chooses one record or
     * all of them. A background thread sends the delete request with the decrypted e-mail, then
     * opens the user's cloud list in the browser.
     */
    @FXML
    private void udalost_cloud_operace_Action(ActionEvent event) 
    {
        
         if(!ParametryAplikace.VratPlatnostLicence())
         {    
             FunkceJeOmezenaHlaska();
             
         }
         else
         {
       

              /* uživatel může označit počítač/zařízení určené odstranění */
            String[] arrayData = new String[] {"VYMAZAT JEDEN ZÁZNAM","VYMAZAT VŠECHNY ZÁZNAMY"};
            List<String> dialogData = Arrays.asList(arrayData);
            // A raw ChoiceDialog is used, and its result is read as an Optional of the chosen
            // string.
            ChoiceDialog dialog = new ChoiceDialog(dialogData.get(0), dialogData);
            dialog.setTitle("Operace na Cloudu");
            dialog.setHeaderText("");

            Optional<String> result = dialog.showAndWait();
            String selected = "cancelled.";
            if (result.isPresent())
            {
                selected = result.get();
            }


            if (selected != null)
            {

                if (selected.equals("VYMAZAT JEDEN ZÁZNAM"))
                {
                    JDialog dialoga = new JDialog();
                    dialoga.setAlwaysOnTop(true);

                    // An AWT text field with 80 columns serves as the input inside the message
                    // box.
                    java.awt.TextField textField_oznaceni_pc = new java.awt.TextField("",80);


                    textField_oznaceni_pc.setText("");

                    JOptionPane.showMessageDialog(dialoga, textField_oznaceni_pc, "Zadejte označení PC/zařízení na cloudu", JOptionPane.INFORMATION_MESSAGE);
                    dialoga.dispose();


                    // The label is trimmed and held in a final local so the worker thread can read
                    // it.
                    final String zaznam_k_vymazu = textField_oznaceni_pc.getText().trim();

                    final Thread thread=new Thread()
                    {
                            public void run()
                            {

                                /* open URL in a browser */
                                if (Desktop.isDesktopSupported())
                                {
                                       try
                                       {
                                           
                                           Sifrator sifrovani = new Sifrator(1,ParametryAplikace.VratKlucek());

                                           // This is the page opened afterwards, the user's cloud
                                           // list. When licence_platnost is false it is replaced
                                           // by the plain index page and no delete request is
                                           // sent.
                                           String url_sin_slavy_string = "http://velralio.example/download/velralio/index.php?vypiscloud=ano&email="+URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");;

                                        if(ParametryAplikace.licence_platnost)
                                        {
                                               URL url_sin_slavy = null;

                                           // The record label and the e-mail are URL-encoded as
                                           // UTF-8. Opening the stream sends the request, and the
                                           // reply is drained below.
                                           url_sin_slavy = new URL("http://velralio.example/download/velralio/index.php?vypiscloud=ano&zaznam_k_vymazu="+URLEncoder.encode(zaznam_k_vymazu, "UTF-8")+"&email="+URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8"));
                                            // Get input stream of web page
                                            BufferedReader reader = new BufferedReader  (new InputStreamReader (    url_sin_slavy.openConnection().getInputStream()));
                                            String s = null;
                                            // the response is read to the end and not used further
                                            StringBuilder bldr = new StringBuilder();
                                            while ((s = reader.readLine()) != null)
                                            {
                                               bldr.append(s);
                                                if (bldr.length() > 0) {}
                                            }
                                            reader.close();
                                        
                                        }
                                        else
                                        {
                                            url_sin_slavy_string = "http://velralio.example/download/velralio/index.php";
                                        }

                                            // The browser opens only after the reply has been read
                                            // to the end.
                                            if (! URLOtevri.browse(url_sin_slavy_string))
                                            {
                                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);   
                                            }


                                       } catch (Exception e)
                                       {
                                            // Any failure, including one in the request, ends
                                            // here, and no browser is opened.
                                            JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);   
                                       }
                                        
                                }
                        }
                    };
                    thread.start();


                }
                else if (selected.equals("VYMAZAT VŠECHNY ZÁZNAMY"))
                {
                    // Same flow without asking for a label; the request carries
                    // smaz_vsechny_zaznamy=ano instead.
                    final Thread thread=new Thread()
                    {
                            public void run()
                            {

                                /* open URL in a browser */
                                if (Desktop.isDesktopSupported())
                                {
                                       try
                                       {
                                          
                                           Sifrator sifrovani = new Sifrator(1,ParametryAplikace.VratKlucek());

                                           String url_sin_slavy_string = "http://velralio.example/download/velralio/index.php?vypiscloud=ano&email="+URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");;

                                        if(ParametryAplikace.licence_platnost)
                                        {
                                               URL url_sin_slavy = null;

                                           url_sin_slavy = new URL("http://velralio.example/download/velralio/index.php?vypiscloud=ano&smaz_vsechny_zaznamy=ano&email="+URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8"));
                                            // Get input stream of web page
                                            BufferedReader reader = new BufferedReader  (new InputStreamReader (    url_sin_slavy.openConnection().getInputStream()));
                                            String s = null;
                                            // the response is read to the end and not used further
                                            StringBuilder bldr = new StringBuilder();
                                            while ((s = reader.readLine()) != null)
                                            {
                                               bldr.append(s);
                                                if (bldr.length() > 0) {}
                                            }
                                            reader.close();
                                        
                                        }
                                        else
                                        {
                                            url_sin_slavy_string = "http://velralio.example/download/velralio/index.php";
                                        }

                                            if (! URLOtevri.browse(url_sin_slavy_string))
                                            {
                                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);   
                                            }


                                       } catch (Exception e)
                                       {
                                            JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);   
                                       }
                                        
                                }
                        }
                    };
                    thread.start();

                }


            }
            
         }
        	
    }
    
    
    /**
     * Opens the user's cloud list in a browser from a background thread. When licence_platnost is
     * false, the plain index page opens instead.
     */
    @FXML
    private void udalost_otevrit_cloud_Action(ActionEvent event) 
    {
    
         if(!ParametryAplikace.VratPlatnostLicence())
         {    
             FunkceJeOmezenaHlaska();
             
         }
         else
         {
    
	Thread thread=new Thread() 
	{
		public void run() 
		{

                                if (Desktop.isDesktopSupported()) 
                                {
                                   try 
                                   {
                                        String url_sin_slavy="";
                                      if(ParametryAplikace.licence_platnost)
                                      {
                                          Sifrator sifrovani = new Sifrator(1,ParametryAplikace.VratKlucek());
                                          // The decrypted e-mail is URL-encoded into the query as
                                          // the key for the user's list.
                                          url_sin_slavy = "http://velralio.example/download/velralio/index.php?vypiscloud=ano&email="+URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");
                                      }
                                      else
                                      {
                                          url_sin_slavy = "http://velralio.example/download/velralio/index.php";
                                      }
                                      
                                       if (! URLOtevri.browse(url_sin_slavy))
                                       {
                                           JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);   
                                       }
                                            
                                   } catch (Exception e) 
                                   {
                                       JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                                   }
    
                                }
			
		}
	};
	thread.start();
        
         }
        
    }
    
    
    /**
     * Opens the public list in a browser. With a valid licence, the address also carries the
     * decrypted e-mail as the zvyraznitemail parameter. Unlike the own-records view, no licence
     * check comes first.
     */
    @FXML
    private void udalost_sin_slavy_vsechny_zaznamy_Action(ActionEvent event) 
    {
        
	Thread thread=new Thread() 
	{
		public void run() 
		{

                                if (Desktop.isDesktopSupported()) 
                                {
                                   try 
                                   {
                                          String url_sin_slavy="";
                                          
                                          if(ParametryAplikace.licence_platnost)
                                          {
                                              Sifrator sifrovani = new Sifrator(1,ParametryAplikace.VratKlucek());
                                              url_sin_slavy = "http://velralio.example/download/velralio/index.php?zvyraznitemail="+URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8");
                                          }
                                          else
                                          {
                                              url_sin_slavy = "http://velralio.example/download/velralio/index.php";
                                          }
                                          
                                          if (! URLOtevri.browse(url_sin_slavy))
                                          {
                                              JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                                          }
                                   } catch (Exception e) 
                                   {
                                       JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://velralio.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);   
                                   }
    
                                }
			
		}
	};
	thread.start();
        

    }
    



    /**
     * Opens the list filtered by the user's decrypted e-mail. It requires a valid licence, checked
     * before the thread starts.
     */
    @FXML
    private void udalost_sin_slavy_muj_zaznam_Action(ActionEvent event) {
        if (!ParametryAplikace.VratPlatnostLicence()) {
            FunkceJeOmezenaHlaska();
        } else {
            new Thread() {
                @Override
                public void run() {
                    if (Desktop.isDesktopSupported()) {
                        try {
                            Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());

                            // Spustí s aktivním e-mailem na daném PC
                            if (!URLOtevri.browse("http://www.vendor.example/download/velralio/index.php?filtrovatemail=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8"))) {
                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://www.vendor.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                            }
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://www.vendor.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }.start();
        }
    }

    @FXML
    private void udalost_aktualizovat_Action(ActionEvent event) {
        // Runs the same update check that initialize runs at start-up.
        UpdateKontroler();
    }

    @FXML
    private void udalost_verzovnik_Action(ActionEvent event) {
        // A fixed version history rendered as HTML in the usual scrollable dialog.
        String systemove_informace = "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>VERZOVNÍK</td></tr>"

                + "<tr><td style='text-align:left;'>verze 0.1 / 1.1.2016</td></tr>"
                + "<tr><td style='text-align:left;'>+ základní verze aplikace</td></tr>"
                + "</td></tr></table>"
                + "</body></html>";

        JLabel messageJLabel = new JLabel(systemove_informace);
        messageJLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageJLabel.setVerticalAlignment(SwingConstants.TOP);

        JScrollPane scrollPane = new JScrollPane(messageJLabel);
        scrollPane.setPreferredSize(new Dimension(600 + 50, 350 + 50));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        //lets "force" focus
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);

        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }

    @FXML
    private void udalost_licencni_podminky_Action(ActionEvent event) {
        String systemove_informace = "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td></td><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>LICENČNÍ PODMÍNKY</td></tr>"

                + "<tr><td valign='top' style='text-align:right;'>1. </td><td style='text-align:left;'>Tento software je poskytován bez jakékoliv záruky.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>2. </td><td style='text-align:left;'>Neposkytuji žádné záruky ani prohlášení co do vhodnosti programu pro konkrétní<br />účel, použití ani zda funkce, které obsahuje software, budou<br />vyhovovat požadavkům nebo zda software je bezchybný a bezvadný.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>3. </td><td style='text-align:left;'>Dále neposkytuji žádné záruky, že se software shoduje nebo zda je v souladu<br />s požadavky určenými zákony, nařízeními, všeobecně závaznými<br />právními předpisy anebo požadavky jakéhokoliv orgánu veřejné správy.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>4. </td><td style='text-align:left;'>Nezodpovídám za jakýkoliv ušlý zisk, příjem nebo prodej, za ztráty dat či<br />za jakékoliv další náklady vynaložené v souvislostí s poruchou<br />funkčnosti nebo špatným nastavením poskytnutého software. </td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>5. </td><td style='text-align:left;'>Poskytuji software \"jak stojí a leží\" a jeho vlastní další aplikování je<br />na vlastní odpovědnost a riziko.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>6. </td><td style='text-align:left;'>S udělením licence poskytnu uživateli (oproti přijaté úhradě) licenční údaje,<br />které jsou nezbytné k provozování programu v plně funkční<br />verzi. Licenční údaje nesmí uživatel přenechat třetí osobě.<br />Se souhlasem autora je možné převést licenční práva na jinou osobu nebo firmu.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>7. </td><td style='text-align:left;'>Program je distribuován v elektronické podobě. Zákazník po připsání platby na účet<br />obdrží elektronickou poštou licenční klíč k programu a<br />instrukce k instalaci. Daňový doklad zasílám v elektronické podobě.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>8. </td><td style='text-align:left;'>Softwarový produkt může uživatel instalovat, otevírat, zobrazovat, spouštět či jinak<br />užívat pouze na tolika počítačích, které jsou uvedeny v licenci.<br />Standardně platí jedna licence = jeden počítač.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>9. </td><td style='text-align:left;'>Počítačem se rozumí počítač, pracovní stanice, terminál, příruční PC, zařízení typu<br />pager, inteligentní telefon nebo jiné elektronické digitální zařízení,<br />na kterém je možné přistupovat k softwarovému  produktu.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>10. </td><td style='text-align:left;'>Licence opravňuje spouštět jednu kopii softwarového produktu an jednom počítači.<br />V případě spouštění programu po síti (ze serveru či sdíleného disku)<br />se výsledná licence násobí počtem přistupujících počítačů + licence hostitelského<br />počítače.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>11. </td><td style='text-align:left;'>Na softwarový produkt je standardně poskytována pouze e-mailová technická podpora<br />na adrese info@vendor.example.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>12. </td><td style='text-align:left;'>Obsah těchto licenčních podmínek může být změněn. Uživateli, který si uhradil licenci,<br />bude poslána informace na kontaktní údaje uvedené při nákupu licence.<br />Ostatní uživatelé, kteří provozují SHAREWARE verzi nebudou upozornění<br />na změnu licenčních podmínek.</td></tr>"
                + "</td></tr></table>"
                + "</body></html>";

        // The licence terms use the same dialog pattern, titled with the application name.
        JLabel messageJLabel = new JLabel(systemove_informace);
        messageJLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageJLabel.setVerticalAlignment(SwingConstants.TOP);

        JScrollPane scrollPane = new JScrollPane(messageJLabel);
        scrollPane.setPreferredSize(new Dimension(600 + 50, 350 + 50));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        //lets "force" focus
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);

        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }

    // Zobrazí informace o aplikaci v JeditorPane
    @FXML
    private void udalost_o_aplikaci_Action(ActionEvent event) {
        int rok = LocalDate.now().getYear();

        Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
        String systemove_informace = "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>O APLIKACI</td></tr>"
               + "<tr><td style='text-align:left;'>"
                + "Výrobce aplikace: <strong>Jan Novák, Česká republika</strong>"
                + "</td></tr>"              
                + "<tr><td style='text-align:left;'>"
                + "Podpora produktu: info@shop.example"
                + "</td></tr>"                                
                    + "<tr><td style='text-align:left;'>"
                + "Produkt v plné verzi lze poptat/objednat: info@shop.example"
                + "</td></tr>"                  
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"                              
                + "<tr><td style='text-align:left;'>"
                + ParametryAplikace.uzivatel_funkce + " <strong>" + ParametryAplikace.uzivatel_jmeno + "</strong><br /> (" + sifrovani.Desifruj(ParametryAplikace.uzivatel_email) + ")"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"                  
                + "<tr><td style='text-align:left;'>"
                + "Verze aplikace: <strong>" + ParametryAplikace.VratNazevAplikace() + "</strong>"
                + "</td></tr>"                
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "<i>Autor neručí za škody, které mohou vzniknout používáním tohoto programu.<br />Přečtěte si prosím licenční podmínky.</i>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "<i>Nelegální šíření programu v plné verzi bez souhlasu autora je zakázáno. </i>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "Tento program je komerční produkt. "
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "Copyright " + String.valueOf(rok) + " Jan Novák "
                + "</td></tr>"                
                + "<tr><td style='text-align:left;'>"
                + "<br /><a href='" + ParametryAplikace.reklamni_sdeleni_url + "'>" + ParametryAplikace.reklamni_sdeleni_text + "</a><br />"
                + "</td></tr>"
                + "</td></tr></table>"
                + "</body></html>";

        // A JEditorPane renders the HTML and, unlike a JLabel, reports link clicks. It is made
        // read-only and transparent so it looks like a label.
        JEditorPane messageJeditorPane = new JEditorPane("text/html", systemove_informace);
        messageJeditorPane.setEditable(false);
        messageJeditorPane.setOpaque(false);
        messageJeditorPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent hle) {
                // Only activation events, which are clicks, are handled. The link address is
                // written to standard output, and no browser is opened.
                if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType())) {
                    System.out.println(hle.getURL());
                }
            }
        });

        JScrollPane scrollPane = new JScrollPane(messageJeditorPane);
        scrollPane.setPreferredSize(new Dimension(600, 400 + 50));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        //lets "force" focus
        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }


    // Použito novější Java FX DirectoryChooser
  @FXML
    private void udalost_export_informaci_o_systemu_html_Action(ActionEvent event) {

        // Writes the full HTML system report from SystemoveInformace into a directory the user
        // chooses.
        String path = "";

        try {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
            } else {
                adresar = ParametryAplikace.cesta_k_exportum;
            }
            final File file = new File(adresar);
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;
            if (VelraLio.applet_boolean == false) {
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
            } else {
                selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
            }

            if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.", "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
            } else {
                // A set label becomes a file name prefix. For example, the label Office gives
                // Office_systemove_informace.html, and no label gives systemove_informace.html. A
                // label of spaces still counts as set, since there is no trim.
                String oznaceni_pc = "";
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc + "_";
                }
                path = selectedDirectory.getAbsolutePath();
                // The chosen directory becomes the storage path for later exports and for the
                // table.
                ParametryAplikace.cesta_k_exportum = path;
                // Files.write creates the file or overwrites an existing one. UTF-8 matches the
                // meta charset that the page declares.
                Files.write(Paths.get(path + "/" + oznaceni_pc + "systemove_informace.html"), SystemoveInformace.VratVsechnoSystemoveHTMLInfo().getBytes(StandardCharsets.UTF_8));
                JOptionPane.showMessageDialog(null, "Export HTML úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Nelze vytvořit export HTML. Chyba: " + String.valueOf(e), "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Použito novější Java FX DirectoryChooser
    @FXML
    private void udalost_export_informaci_o_systemu_txt_Action(ActionEvent event) {

        String path = "";

        try {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
            } else {
                adresar = ParametryAplikace.cesta_k_exportum;
            }
            final File file = new File(adresar);
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;
            if (VelraLio.applet_boolean == false) {
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
            } else {
                selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
            }

            if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.", "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
            } else {
                String oznaceni_pc = "";
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc + "_";
                }
                path = selectedDirectory.getAbsolutePath();
                ParametryAplikace.cesta_k_exportum = path;
                // Uses the platform default charset, unlike the HTML version, which writes UTF-8.
                Files.write(Paths.get(path + "/" + oznaceni_pc + "systemove_informace.txt"), SystemoveInformace.VratVsechnoSystemoveTXTInfo().getBytes());
                JOptionPane.showMessageDialog(null, "Export TXT úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Nelze vytvořit export TXT. Chyba: " + String.valueOf(e), "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
        }
    }    
   


    
    
    
    /* 
    * nacteni zakladnich hodnot programu z konfiguracniho souboru config.properties.
    * Nejdriv se zkusi soubor ve stejne ceste jako aplikace, pokud se nenacte,
    * vezmou se hodnoty z konfiguracniho souboru uvnitr programu.
    * Chybejici hodnoty se nastavi na prazdny retezec.
    */
    private void NactiNastaveni(){
        // Values from whichever source loads are copied into ParametryAplikace and
        // BenchmarkVysledky. Keys missing from the file give null, which the checks at the end
        // handle.
        Properties properties = new Properties();
        String file_name = "config.properties";// vychozi nazev konfiguracniho souboru        
        FileInputStream filestream = null;
        InputStream stream = null;
        
        try{            
            String absolutni_cesta = "";
            
            // cesta k aplikaci
            absolutni_cesta = SystemoveInformace.VratCestaKAplikaciInfo();            
            // odebrani ze zjistene cesty k aplikaci nazev spusteneho jar souboru, kdyz nastartoval z jar archivu
            absolutni_cesta = absolutni_cesta.replace(ParametryAplikace.VratNazevJaruAplikace(), "").replace("\\", "/");            
            
            // For example, if the application path is /opt/bench/X.jar and the jar name is X.jar,
            // the file looked for is /opt/bench/config.properties. When the jar name is not part
            // of the path, the path is used unchanged.
            File f = new File(absolutni_cesta + file_name);
            // A missing file leaves filestream null, which sends control to the bundled copy
            // below.
            if  (f.exists()) {                    
                filestream =new FileInputStream(f);  
                // nacti hodnoty ze souboru
                properties.load(filestream);
                // filestream is closed but left non-null; from here on it only marks that the
                // external file was read.
                filestream.close();

                // nacti konfiguracni hodnoty
                ParametryAplikace.licence = properties.getProperty("licence");
                ParametryAplikace.oznaceni_pc = properties.getProperty("oznaceni_pc");
                ParametryAplikace.cesta_k_exportum = properties.getProperty("cesta_k_exportum");
                // nacti hodnoty s nastavenim pro benchmark
                BenchmarkVysledky.zakladni_deska = properties.getProperty("zakladni_deska");
                BenchmarkVysledky.procesor = properties.getProperty("procesor");
                BenchmarkVysledky.operacni_pamet = properties.getProperty("operacni_pamet");
                BenchmarkVysledky.pevny_disk = properties.getProperty("pevny_disk");
                BenchmarkVysledky.monitor = properties.getProperty("monitor");
                BenchmarkVysledky.operacni_system = properties.getProperty("operacni_system");
                BenchmarkVysledky.software_jiny = properties.getProperty("software_jiny");
                BenchmarkVysledky.hardware_jiny = properties.getProperty("hardware_jiny");
                BenchmarkVysledky.poznamka = properties.getProperty("poznamka");
            }            
        } catch(Exception e) {
            // soubor nejde precist: nastaveni se vezme ze souboru uvnitr programu
            filestream = null;
        }        
        // konfigurak ze stejne cesty jako je aplikace nebyl nacten
        if  (filestream==null){
            // vyber konfiguracniho souboru z uvnitr programu
            try {                
                // The bundled config comes from the classpath; getResourceAsStream returns null
                // when it is absent.
                stream = getClass().getClassLoader().getResourceAsStream(file_name);
                // nacti hodnoty ze zdroje
                if (stream != null) {
                    properties.load(stream);
                    stream.close();

                    // nacti konfiguracni hodnoty
                    ParametryAplikace.licence = properties.getProperty("licence");
                    ParametryAplikace.oznaceni_pc = properties.getProperty("oznaceni_pc");
                    ParametryAplikace.cesta_k_exportum = properties.getProperty("cesta_k_exportum");
                    // nacti hodnoty s nastavenim pro benchmark
                    BenchmarkVysledky.zakladni_deska = properties.getProperty("zakladni_deska");
                    BenchmarkVysledky.procesor = properties.getProperty("procesor");
                    BenchmarkVysledky.operacni_pamet = properties.getProperty("operacni_pamet");
                    BenchmarkVysledky.pevny_disk = properties.getProperty("pevny_disk");
                    BenchmarkVysledky.monitor = properties.getProperty("monitor");
                    BenchmarkVysledky.operacni_system = properties.getProperty("operacni_system");
                    BenchmarkVysledky.software_jiny = properties.getProperty("software_jiny");
                    BenchmarkVysledky.hardware_jiny = properties.getProperty("hardware_jiny");
                    BenchmarkVysledky.poznamka = properties.getProperty("poznamka");                      

                } else {
                    // When there is no bundled file either, an error box appears, the settings
                    // keep their previous values, and the null checks below fill any gaps.
                    JOptionPane.showMessageDialog(null, "Konfigurační soubor config.properties je prázdný nebo neexistuje.","Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Konfigurační soubor config.properties nebyl nalezen.","Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
            }        
        }// konec nacitani konfiguracniho souboru            
        
        // zkontroluj konfiguracni parametry programu zda nejsou prazdne. pokud ano napln je implicitnimi hodnotami.
        if  (ParametryAplikace.licence == null) ParametryAplikace.licence = "";
        // getProperty returns null for absent keys. These checks turn every null into "", because
        // many handlers call trim or equals on these fields, for example cesta_k_exportum.trim()
        // in ZobrazDataGrid.
        if  (ParametryAplikace.oznaceni_pc == null) ParametryAplikace.oznaceni_pc = "";
        if  (ParametryAplikace.cesta_k_exportum == null)  ParametryAplikace.cesta_k_exportum = "";        
        if  (BenchmarkVysledky.zakladni_deska == null)  BenchmarkVysledky.zakladni_deska = "";
        if  (BenchmarkVysledky.procesor == null)  BenchmarkVysledky.procesor = "";
        if  (BenchmarkVysledky.operacni_pamet == null)  BenchmarkVysledky.operacni_pamet = "";
        if  (BenchmarkVysledky.pevny_disk == null)  BenchmarkVysledky.pevny_disk = "";
        if  (BenchmarkVysledky.monitor == null)  BenchmarkVysledky.monitor = "";
        if  (BenchmarkVysledky.operacni_system == null)  BenchmarkVysledky.operacni_system = "";
        if  (BenchmarkVysledky.software_jiny == null)  BenchmarkVysledky.software_jiny = "";
        if  (BenchmarkVysledky.hardware_jiny == null)  BenchmarkVysledky.hardware_jiny = "";
        if  (BenchmarkVysledky.poznamka == null)  BenchmarkVysledky.poznamka = "";                        
    }
    
    
    /**
     * Zapíše do konfiguračního souboru hodnoty aktuálního nastavení.
     */
    public void ZapisNastaveni(){
        // Writes the settings next to the application, the same place NactiNastaveni reads first.
        String absolutni_cesta = "";        
        String file_name = "config.properties";// vychozi nazev konfiguracniho souboru

        // cesta k aplikaci
        absolutni_cesta = SystemoveInformace.VratCestaKAplikaciInfo();
        // odebrani ze zjistene cesty k aplikaci nazev spusteneho jar souboru, kdyz nastartoval z jar archivu
        absolutni_cesta = absolutni_cesta.replace(ParametryAplikace.VratNazevJaruAplikace(), "");
        // Properties extends Hashtable, so setProperty with a null value throws
        // NullPointerException. NactiNastaveni replaces nulls with empty strings at start-up,
        // which keeps these values non-null from the start.
        Properties properties = new Properties();
        // vložení do objektu properties hodnoty očekávané pro export         
        properties.setProperty("licence", ParametryAplikace.licence);
        properties.setProperty("oznaceni_pc", ParametryAplikace.oznaceni_pc);
        properties.setProperty("cesta_k_exportum", ParametryAplikace.cesta_k_exportum);
        properties.setProperty("zakladni_deska", BenchmarkVysledky.zakladni_deska);
        properties.setProperty("procesor", BenchmarkVysledky.procesor);
        properties.setProperty("operacni_pamet", BenchmarkVysledky.operacni_pamet);
        properties.setProperty("pevny_disk", BenchmarkVysledky.pevny_disk);
        properties.setProperty("monitor", BenchmarkVysledky.monitor);
        properties.setProperty("operacni_system", BenchmarkVysledky.operacni_system);
        properties.setProperty("software_jiny", BenchmarkVysledky.software_jiny);
        properties.setProperty("hardware_jiny", BenchmarkVysledky.hardware_jiny);
        properties.setProperty("poznamka", BenchmarkVysledky.poznamka);        
        
        try{            
            File f = new File(absolutni_cesta + file_name);
            // FileOutputStream creates the file or truncates an existing one.
            OutputStream out = new FileOutputStream( f );
            // store writes the header line, a timestamp comment and then the key=value lines,
            // escaping special characters.
            properties.store(out,"This is an optional header comment string");        
            out.close();
        } catch(Exception e) {
            // ulozeni konfiguracniho souboru selhalo
            JOptionPane.showMessageDialog(null, "Nelze uložit nastavení do externího souboru config.properties.","Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);                        
            // The second message names the full path that could not be written.
            JOptionPane.showMessageDialog(null, "Pravděpodobně nemám práva na uložení do externího souboru: " + absolutni_cesta + file_name,"Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);            
            try {
                // Fallback target given as a relative path, resolved against the current working
                // directory.
                File f = new File("src/config.properties");
                OutputStream out = new FileOutputStream( f );
                properties.store(out,"This is an optional header comment string");
                out.close();
            } catch (Exception ex) {
                // ulozeni do vychoziho konfiguracniho souboru selhalo
                JOptionPane.showMessageDialog(null, "Nelze uložit nastavení do výchozího souboru config.properties.","Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);                        
            }
        }                
    }
    
 /**
     * Zkontroluje licenční stav aplikace.
     */
    private boolean OverLicenci(){
        // Delegates the check to Licence. OvereniLicenceGlobal stores the result in
        // licence_platnost.
        Licence licence = new Licence();
        return(licence.OverLicenci());
    }
    
    /**
     * Pomocná zpráva o zakázané funkci v dané verzi SW.
     */
    private void FunkceJeOmezenaHlaska(){
        LocalDate.now().getYear();
        
        String systemove_informace;
        // Full-version notice showing the price from ParametryAplikace.licence_cena. Every
        // licence-gated handler shows it when the licence check fails.
        systemove_informace =
                "<html><body >" +
                    "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>" +
                    "<tr><td style='text-align:center;font: bold 13px Verdana,Helvetica,sans-serif;color:purple;'>Tato funkce je dostupná v plné verzi.</td></tr>" +
                    "<tr><td style='text-align:left;'>Funkce je dostupná v plné verzi aplikace.</strong></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Pro plnou aktivaci této aplikace a zpřístupnění funkcí stačí uhradit<br />směšnou částku Kč " + ParametryAplikace.licence_cena + ",- na kávu a tři pivka<br />(po odečtení daně a bankovních poplatků). </td></tr>" +
                    "<tr><td style='text-align:left;'>Napište na e-mail <strong>info@vyvojar.example</strong> a podpořte tak českého programátora.<br />Budu pro vás tvořit s radostí.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Po aktivaci vás tato zpráva nebude nikdy obtěžovat.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Aplikace bude mít aktivovány všechny funkce.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Děkuji za to, že používáte tento program, je to pro mě čest.<br /></td></tr>" +
                    "<tr><td style='text-align:left;'>Jan Novák<br />programátor</td></tr>" +
                    "</td></tr>" +
                    "</table>" +
                "</body></html>";

        // zobrazeni v labelu
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        // Opaque, so the label paints its own background inside the scroll pane.
        messageLabel.setOpaque(true);

        // label se zobrazi ve scrollovacim okne
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setAlignmentX(0);

        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);        
        dialog.dispose(); 
    }
    
    /**
     * Zobrazi hlasku o shareware verzi aplikace.
     */
    private void SharewareHlaska(){
        LocalDate.now().getYear();
        
        String systemove_informace;
        // Shareware notice with the same layout. OmezeniFunkci shows it whenever the licence check
        // fails, including at start-up.
        systemove_informace =
                "<html><body >" +
                    "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>" +
                    "<tr><td style='text-align:center;font: bold 13px Verdana,Helvetica,sans-serif;color:purple;'>Prosím, věnujte pozornost krátké informaci.</td></tr>" +
                    "<tr><td style='text-align:left;'>Aplikace je pro vás přichystána jako SHAREWARE s některými omezenými funkcemi.</strong></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Pro plnou aktivaci této aplikace a zpřístupnění funkcí stačí uhradit<br />směšnou částku Kč " + ParametryAplikace.licence_cena + ",- na kávu a tři pivka<br />(po odečtení daně a bankovních poplatků). </td></tr>" +
                    "<tr><td style='text-align:left;'>Napište na e-mail info@vyvojar.example a podpořte tak českého programátora.<br />Budu pro vás tvořit s radostí.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Po aktivaci vás tato zpráva nebude nikdy obtěžovat.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Aplikace bude mít aktivovány všechny funkce.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Děkuji za to, že používáte tento program, je to pro mě čest.<br /></td></tr>" +
                    "<tr><td style='text-align:left;'>Jan Novák<br />programátor</td></tr>" +
                    "</td></tr>" +
                    "</table>" +
                "</body></html>";

        // zobrazeni v labelu
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        messageLabel.setOpaque(true);

        // label se zobrazi ve scrollovacim okne
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setAlignmentX(0);

        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);        
        dialog.dispose(); 
    }    
    
    /**
     * Omezi funkce v aplikaci pokud neni platna licence.
     */
    private void OmezeniFunkci(){
        servis.setVisible(false);           // omezeni pristupu do nabidky servisniho menu aplikace  
        // Runs on every failed licence check, so a failed check from the licence dialog also shows
        // this notice after the rejection message.
        SharewareHlaska();
    }
    
    /**
     * Zprovozni funkce v aplikaci pokud je platna licence.
     */
    private void ZprovozneniFunkci(){
        // The service menu shows only for one role value in uzivatel_funkce; any other role hides
        // it, even with a valid licence.
        if ("autor programu".equals(ParametryAplikace.uzivatel_funkce))
            servis.setVisible(true);              //povoleni servisniho menu aplikace  
        else         
            servis.setVisible(false);              //zakazani servisniho menu aplikace              
    }
    
    /**
     * Ověří licenci aplikace a nastaví globální hodnoty.
     * @param pouzit_hlasky  zda se maji zobrazit hlasky o vysledku overeni
     */
    private void OvereniLicenceGlobal(boolean pouzit_hlasky){
        // The result is stored in licence_platnost, which the browser threads read directly when
        // building their addresses.
        ParametryAplikace.licence_platnost = OverLicenci();
        if (!ParametryAplikace.licence_platnost){
            if  (pouzit_hlasky){
                JDialog dialog = new JDialog();
                dialog.setAlwaysOnTop(true);
                JOptionPane.showMessageDialog(dialog, "Vaše licence NEBYLA přijata. Není platná pro tuto verzi aplikace. Kontaktujte podporu na info@vyvojar.example.", "Ověření licence",JOptionPane.INFORMATION_MESSAGE);            
            }
            
            // Without messages, as at start-up, the user sees only the restriction and the
            // shareware notice.
            OmezeniFunkci(); 
        } else {
            ZprovozneniFunkci(); 
            if (pouzit_hlasky){
                JDialog dialog = new JDialog();
                dialog.setAlwaysOnTop(true);
                JOptionPane.showMessageDialog(dialog, "Vaše licence je přijata. Aplikace je aktivována v PLNÉ verzi.", "Ověření licence",JOptionPane.INFORMATION_MESSAGE);                        
                // Settings are saved only after a licence is accepted through the licence dialog,
                // so the new code survives a restart.
                ZapisNastaveni();                            
            }
        }
    }
    
    /**
     * Zkontroluje, zda existuje novejsi verze aplikace. Zdroj update je soubor, jehoz radky
     * obsahuji datum ve formatu yyyyMMdd, validacni md5 razitko, text a URL reklamniho sdeleni.
     * Pokud je verze novejsi a uzivatel souhlasi, spusti Updater.jar a ukonci aplikaci.
     * @return vzdy false
     */
    public boolean UpdateKontroler(){
        // Stamps are eight digits: year, month, then day.
        SimpleDateFormat formatData = new SimpleDateFormat("yyyyMMdd");
        try{
            Calendar casoverazitko_local = Calendar.getInstance();
            Calendar casoverazitko_net = Calendar.getInstance();
            // A local stamp that does not parse sends control to the outer catch, which reports
            // the problem and returns false.
            casoverazitko_local.setTime(formatData.parse(ParametryAplikace.UPDATERETEZEC));
           
            
            try{
                // The remote file is read as four lines: date stamp, checksum, advert text and
                // advert address. A missing line throws NoSuchElementException, which the inner
                // catch swallows without any message.
                URL url = new URL("http://updates.example/download/velralio/nova_verze/update_razitko");
	        Scanner s = new Scanner(url.openStream(),"UTF-8");
                String netdatum = "20000101";
                String md5_kontrola = "";
                netdatum = s.nextLine();
                md5_kontrola = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_text = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_url = s.nextLine();                
                s.close();
                // The advert text becomes the default hint and shows the next time the mouse
                // leaves a control.
                tip_default_hlaska = ParametryAplikace.reklamni_sdeleni_text;
                
                casoverazitko_net.setTime(formatData.parse(netdatum));
                // Calendar.compareTo is negative when the local stamp is earlier. For example, a
                // local stamp one month older than the remote one gives -1, and the prompt
                // appears.
                if  ((casoverazitko_local.compareTo(casoverazitko_net)==-1)){
                    Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
                    alert.setTitle("Chcete nyní aktualizovat aplikaci?");
                    alert.setHeaderText("");
                    alert.setContentText("K dispozici je nová aktualizace programu" + ParametryAplikace.VratNazevAplikace());

                    Optional<ButtonType> result = alert.showAndWait();
                    // Only OK starts the update; any other button leaves the application as it is.
                    if (result.get() == ButtonType.OK){
                        // ... user chose OK
                        
                        String absolutni_cesta = "";

                        // cesta k aplikaci
                        absolutni_cesta = SystemoveInformace.VratCestaKAplikaciInfo();
                        // odebrani ze zjistene cesty k aplikaci nazev spusteneho jar souboru, kdyz nastartoval z jar archivu
                        absolutni_cesta = absolutni_cesta.replace(ParametryAplikace.VratNazevJaruAplikace(), "");
                        try{
                            // argumenty se predavaji jednotlive, aby hodnoty ze serveru nemohly pridat dalsi argumenty
                            Runtime.getRuntime().exec(new String[] {"java", "-jar", absolutni_cesta + "Updater.jar", "http://updates.example/download/velralio/nova_verze/update_razitko", "http://updates.example/download/velralio/nova_verze/VelraLio", "VelraLio_update.jar", ParametryAplikace.VratNazevJaruAplikace(), md5_kontrola, ParametryAplikace.licence});
                            // The application exits straight after launching the separate updater
                            // process, which receives the jar name, the checksum and the licence
                            // as arguments.
                            System.exit(0); 
                        } catch (Exception e) {
                            // If launching fails, the application keeps running and shows the
                            // exception.
                            JOptionPane.showMessageDialog(null, "Během zahájení aktualizace došlo k chybě: " + e, "Chyba zahájení aktualizace", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }catch(UnknownHostException ex){
            }catch(Exception ex){
            }            
        }catch(Exception ex) {
            JOptionPane.showMessageDialog(null, "Nemohu zkontrolovat aktualizace (problém s internetem nebo chybí zdroj pro příjem dat aktualizace).", "Kontrola update/aktualizace",JOptionPane.ERROR_MESSAGE);
            return(false);
        } 
        return(false);
    }
    





    /**
     * Start-up order matters. Settings must load before the licence check and before the table,
     * which reads cesta_k_exportum. The update check runs last and can replace the default hint.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) 
    { 
        // Parametry kontroleru okna
        label_vysledky_testu.setStyle("-fx-background-color: white;");
             
        // Leaves every setting non-null, which the trim call in ZobrazDataGrid depends on.
        NactiNastaveni();                                      
        // No messages at start-up. If the check fails, the service menu is hidden and the
        // shareware notice appears before the table is built.
        OvereniLicenceGlobal(false);
      
        // Set once here. Later changes to tip_default_hlaska show only after the next mouse exit.
        label_tipy.setText(tip_default_hlaska);
        // First table build, without forcing demo rows.
        ZobrazDataGrid(false);
        
        // buttony najeto
        button_test_cpu_jedno_vlakno.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
             // Each control gets an enter handler with its own hint and an exit handler that
             // restores tip_default_hlaska. The exit handlers read the field when they run, so
             // they show the latest verdict or advert.
             label_tipy.setText("Test jednoho vlákna procesoru za pomocí neoptimalizované Fibonachiho posloupnosti. "); 
        });  

        button_test_cpu_jedno_vlakno.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });
        
        button_test_cpu_vsechna_vlakna.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test všech dostupných vláken procesoru za pomocí neoptimalizované Fibonachiho posloupnosti. "
                    + "Sčítají se body za všechna vlákna. "); 
        });  
        
        button_test_cpu_vsechna_vlakna.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        

        button_test_hdd.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test pevného disku. Náhodně se generují soubory, vytvořené soubory se plní daty a mažou. Na SSD discích neopakujte tento test mnohokrát po sobě, zbytečně si tím snižujete životnost disku (kapacitu). Jedná se o vlastnost SSD disku, nikoli o nějakou ničivost testu."); 
        });  

        button_test_hdd.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });

        button_test_2d_grafiky.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test grafiky. Vykreslení velkého množství 2D objektů. Na konci se objeví vykreslené objekty v okně, které zavřete KLIKNUTÍM MYŠI do obrázku."); 
        });  

        button_test_2d_grafiky.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });

        button_test_ram_vlakno.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Test operační paměti (RAM). Zaplnění dostupné operační paměti a uvolnění. Toto mnohokrát opakujeme. "); 
        });  

        button_test_ram_vlakno.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        

        button_vsechny_testy.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Provedou se všechny testy za sebou. Na konci se objeví vykreslené objekty v okně, které zavřete KLIKNUTÍM MYŠI do obrázku."); 
        });  

        button_vsechny_testy.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });

        button_prohlednout_vysledek_testu.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Zobrazí se podrobnější informace o již provedených testech."); 
        });  

        button_prohlednout_vysledek_testu.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });
        
        button_ulozit_vysledek_testu_pro_porovnani.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Výsledek testu/testů se uloží pro porovnání do datového souboru."); 
        });  

        button_ulozit_vysledek_testu_pro_porovnani.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });
        
        //label_vysledky_testu
        label_vysledky_testu.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Toto je oblast, kde se zobrazí výsledek testu."); 
        });  

        label_vysledky_testu.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        
        
        // label_tipy
        label_tipy.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            label_tipy.setText("Aha, překvapivě jste objevili místo, kde se zobrazují tipy a nápovědné informace :-)."); 
        });  

        label_tipy.addEventHandler(MouseEvent.MOUSE_EXITED, (MouseEvent e) ->  
        { 
            label_tipy.setText(tip_default_hlaska); 
        });        
               
        
        // klikaní na grafiku
        canvas_grafika_test.setOnMousePressed((MouseEvent e) -> 
        {    
            // kontrola kolikrát bylo proklikatí 
            int pocet_kliku = e.getClickCount();
            // One, two and three clicks all close the test window. Higher click counts fall
            // through and leave it open.
            switch(pocet_kliku)
            {
                case 1:
                {
                    canvas_grafika_test.setVisible(false);
                    // Closing the window kept in VelraLio.test_grafiky ends the view of the drawn
                    // objects that the tip text tells the user to click away.
                    VelraLio.test_grafiky.close();
                    break;
                }   
                case 2:
                {
                    canvas_grafika_test.setVisible(false);
                    VelraLio.test_grafiky.close();
                    break;
                }
                case 3:
                {
                    canvas_grafika_test.setVisible(false);
                    VelraLio.test_grafiky.close();
                    break;
                }
            }
        });  
        
        // klikaní na ckechbox
        checkbox_demodata.addEventHandler(MouseEvent.MOUSE_CLICKED, new EventHandler<MouseEvent>() 
        {
            public void handle(MouseEvent e) {
                // isSelected already reflects the new state when the click handler runs, so the
                // table matches the box.
                if(checkbox_demodata.isSelected())
                {
                    ZobrazDataGrid(true);
                }
                else
                {
                    ZobrazDataGrid(false);
                }
            }
        });
        
        // nápovědy na checkboxu
        checkbox_demodata.addEventHandler(MouseEvent.MOUSE_ENTERED, (MouseEvent e) -> 
        { 
            // The checkbox has no exit handler, so this hint stays until something else replaces
            // it.
            label_tipy.setText("Do porovnávací tabulky budou přidána demodata."); 
        
        });
        
        // Runs on the JavaFX thread at start-up, so the network read can delay the window becoming
        // responsive.
        UpdateKontroler();
    } 
    
    
    /**
     ---------------------------------------------------------------------------------
     =  Akce zavírání
     ---------------------------------------------------------------------------------
     */ 
    private static void exitAppletMod1(javafx.stage.WindowEvent e) 
    {
        // Close handlers for the window-mode switches; each one ends the JVM.
        System.exit(0);
    }
    private static void exitAppletMod2(javafx.stage.WindowEvent e) 
    {
        System.exit(0);
    }    
    private static void exitMinimizeAction(javafx.stage.WindowEvent e) 
    {
        System.exit(0);
    }        

    
    /**
     ---------------------------------------------------------------------------------
     =  Zobrazení dat v gridu
     ---------------------------------------------------------------------------------
     */     
    private TableRow createTableRow(final TableView tableView) 
    {
        // One row object serves each visible row. JavaFX reuses rows for different items, so the
        // handlers read row.getItem() when an event arrives instead of holding on to an item.
        final TableRow<DS_Pocitac> row = new TableRow<>();        
        // A double-click on a filled row opens a details dialog; clicks on the empty rows below
        // the data are ignored.
        row.setOnMouseClicked(event -> 
        {
            // kontrola na dvojklik
            if (event.getClickCount() == 2 && !(row.isEmpty()))
            {
                final DS_Pocitac rowData = row.getItem();
                if(rowData != null)
                {
                    // The dialog shows a subset of the details. The board and other-software
                    // fields are left out here, but the hover tip shows them.
                    String systemove_informace = "<html>"
                        + "<body >"
                        + "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>"
                        + "<tr><td style='text-align:left;'>" + "Označení PC: " + rowData.getOznaceni_pc() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Procesor: " + rowData.getProcesor() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Operační paměť: " + rowData.getOperacni_pamet() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Pevný disk: " + rowData.getPevny_disk() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Monitor: " + rowData.getMonitor() + "</td></tr>"                    
                        + "<tr><td style='text-align:left;'>" + "Operační systém: " + rowData.getOperacni_system() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Hardware: " + rowData.getHardware_jiny() + "</td></tr>"
                        + "<tr><td style='text-align:left;'>" + "Poznámka: " + rowData.getPoznamka() + "</td></tr>"
                        + "</td></tr>"
                        + "</table>"
                        + "</body>"
                        + "</html>";
                    
                    JLabel messageLabel = new JLabel(systemove_informace);      

                    messageLabel.setHorizontalAlignment(SwingConstants.LEFT);  
                    messageLabel.setVerticalAlignment(SwingConstants.TOP);  
                    messageLabel.setOpaque(true);

                    JScrollPane scrollPane = new JScrollPane(messageLabel);              
                    scrollPane.setPreferredSize(new Dimension(630,400));
                    scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);                 

                    JDialog dialog = new JDialog();
                    dialog.setAlwaysOnTop(true);
                    JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(),JOptionPane.INFORMATION_MESSAGE);           
                    dialog.dispose();  
                }
            }
        });
        
        // Fires on every hover change. Entering a filled row writes its details into the hint
        // area; leaving it, or hovering an empty row, writes a placeholder instead of restoring
        // the default hint.
        row.hoverProperty().addListener((observable) -> 
        {
            final DS_Pocitac pocitac = row.getItem();            
            if (row.isHover() && pocitac != null) 
            {
                label_tipy.setText("Označení PC: " + pocitac.getOznaceni_pc() + "\n"
                        + "Základní deska: " + pocitac.getZakladni_deska() + "\n"                    
                        + "Procesor: " + pocitac.getProcesor() + "\n"
                        + "Operační paměť: " + pocitac.getOperacni_pamet() + "\n"
                        + "Pevný disk: " + pocitac.getPevny_disk() + "\n"
                        + "Monitor: " + pocitac.getMonitor() + "\n"
                        + "Operační systém: " + pocitac.getOperacni_system() + "\n"
                        + "Software: " + pocitac.getSoftware_jiny() + "\n"
                        + "Hardware: " + pocitac.getHardware_jiny()  + "\n"
                        + "Poznámka: " + pocitac.getPoznamka() + "\n");
                        
            } 
            else 
            {                
                label_tipy.setText("---nemám údaje---") ;
            }
        });

        return row;
    }    

    //context menu grid
    private void confirmDeleteRecords(TableView table, ActionEvent e)
    {
        // The selection is copied before any dialog, so the loop works on a fixed list even though
        // each successful delete rebuilds the grid with a new table.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        if(ParametryAplikace.VratPlatnostLicence() == false)
        {
            FunkceJeOmezenaHlaska();
        }
        else
        {
            Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
            alert.setTitle("Opravdu definitivně odstranit záznam?");
            alert.setHeaderText("");
            alert.setContentText("Záznam bude zcela vymazán.");
            Optional<ButtonType> result = alert.showAndWait();
            // result.get() holds the pressed button. OK leads to a second choice between NEMAZAT
            // and VYMAZAT for each record in VymazZaznamy.
            if (result.get() == ButtonType.OK)
            {                
                for(Object clen : items)
                {
                    DS_Pocitac ds = (DS_Pocitac)clen;
                    VymazZaznamy(ds);
                }
            }
        }
    }
    
    //context menu grid
    private void exportSelectedRows(TableView table,ActionEvent e)
    {
        // A copy of the selection; each row runs through the export choice dialog in turn.
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        if(ParametryAplikace.VratPlatnostLicence() == false)
        {
            FunkceJeOmezenaHlaska();
        }
        else
        {
            for(Object clen : items)
            {
                DS_Pocitac ds = (DS_Pocitac)clen;
                ExportRadekTabulkyHtmlTxt(ds);                           
            }            
        }
    }
    
    //context menu grid
    private void exportWholeTable(TableView table,ActionEvent e)
    {
        // In single-selection mode selectAll does nothing, so before the first click switches the
        // table to multiple selection the list below comes out empty. The message then asks for a
        // click into the table and a retry.
        table.getSelectionModel().selectAll();        
        ArrayList<DS_Pocitac> tabulecka = new ArrayList<>();
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        for(Object clen : items)
        {
            DS_Pocitac ds = (DS_Pocitac)clen;
            tabulecka.add(ds);                         
        }
        
        // An empty table also ends in the message below.
        if(tabulecka.size() > 0)
        {
            if(ParametryAplikace.VratPlatnostLicence() == false)
            {
                FunkceJeOmezenaHlaska();
            }
            else
            {
                ExportTabulkaHtmlTxt(tabulecka);
            }
        }
        else
        {
            JOptionPane.showMessageDialog(null, "Prosím, klikni do tabulky a dej znovu export.", "Pořebuji pomoc", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    //context menu grid
    private void refreshGrid(ActionEvent e)
    {
        // Rebuilds the grid with demodata false, the same as the reload button.
        ZobrazDataGrid(false);
    }    
    
    /**
     * Removes rows only from the in-memory list. The method is static because it needs nothing
     * from the controller.
     */
    private static void deleteSelectedRecords(TableView table, ObservableList data, ActionEvent e)
    {
        List items = new ArrayList(table.getSelectionModel().getSelectedItems());
        // removeAll matches the copied objects against the list. Clearing the selection afterwards
        // drops any stale selected indices.
        data.removeAll(items);       
        table.getSelectionModel().clearSelection();
    }    
    
    /**
     * Adds a row for the current machine to the shown list only. After a rebuild the row is gone
     * unless it was saved through the save handler.
     */
    private void addCurrentComputer(ObservableList data,ActionEvent e)
    {
        // zjistím aktuální informace pro aktuální pc
        formularZjisteniInformaci_k_PC(false);
        // The details are gathered first so the new row carries current values.
        data.add(new DS_Pocitac(ParametryAplikace.oznaceni_pc, BenchmarkVysledky.cpu_test,BenchmarkVysledky.cpu_vice_test,BenchmarkVysledky.ram_test,BenchmarkVysledky.hdd_test,BenchmarkVysledky.grafika_2d_test,
                BenchmarkVysledky.celkem_test,BenchmarkVysledky.zakladni_deska, BenchmarkVysledky.procesor,BenchmarkVysledky.operacni_pamet,BenchmarkVysledky.pevny_disk,
                BenchmarkVysledky.monitor,BenchmarkVysledky.operacni_system,BenchmarkVysledky.software_jiny,BenchmarkVysledky.hardware_jiny,BenchmarkVysledky.poznamka));
    }
}
