package velralio;
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.stage.DirectoryChooser;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class FXMLDocumentController implements Initializable {

    @FXML
    private MenuItem vzdy_navrchu;
    
    @FXML
    private MenuItem export_informaci_o_systemu;

    @FXML
    private MenuItem export_informaci_o_systemu_html;

    @FXML
    private MenuItem export_informaci_o_systemu_txt;
    
 
    @FXML
    private Label label_vysledky_testu;
    
    @FXML
    private Canvas canvas_grafika_test;
    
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
    

    @FXML
    private CheckBox checkbox_demodata;
    
    
    @FXML 
    private Label label_tipy;
    
    @FXML
    private MenuItem export_vysledku_testu_data;
    
    @FXML
    private MenuItem servis;
    
    private long kolo1=0;
    private long kolo2=0;
    private long kolo3=0;
    private long kolo4=0;
    private long kolo5=0;
    private long kolo6=0;
    private long kolo7=0;
    private long kolo8=0;
    
    boolean tichy_rezim=false;
    boolean delej_test=true;
    boolean export_potichu=false;
    
    
    @FXML
    VBox vbox_vypis_dat;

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
       
             // Wrapping the text in html tags makes the JLabel render komplet_test_html as HTML
             // markup instead of showing the tags literally.
             String systemove_informace="<html><head></head><body>"+ BenchmarkVysledky.komplet_test_html+"</body></html>"; 
             
             JLabel messageLabel = new JLabel(systemove_informace);
             messageLabel.setHorizontalAlignment(JLabel.LEFT);
             messageLabel.setVerticalAlignment(JLabel.TOP);

             JScrollPane scrollPane = new JScrollPane(messageLabel);
             // The scroll pane gets a fixed 800x400 preferred size, so a long result scrolls
             // inside the dialog instead of stretching it past the screen.
             scrollPane.setPreferredSize(new Dimension(800, 400));
             scrollPane.setAlignmentX(0f);
                       
             // This dialog is only an always-on-top owner, so the message box opens above the
             // JavaFX window. It is never shown itself and is disposed as soon as the modal
             // message returns.
             JDialog dialog = new JDialog();
             dialog.setAlwaysOnTop(true);
             JOptionPane.showMessageDialog(dialog, scrollPane, "Detailní výsledky testu", JOptionPane.INFORMATION_MESSAGE); 
             dialog.dispose();  
       
       
   } 
    
    
   @FXML
   private void udalost_oznaceni_pc_Action(ActionEvent event)  { 
       
       
       formularZjisteniInformaci_k_PC(false);
       
      
    
   }
    
   
   @FXML
   private void udalost_uloziste_Action(ActionEvent event)  { 
       
       // Choosing the storage folder needs a valid licence. Without one the user only gets the
       // restriction message and cesta_k_exportum stays as it was.
       if (ParametryAplikace.VratPlatnostLicence()==false){FunkceJeOmezenaHlaska();}
       else {
       
       /*Klíčové místo - nastavení úložiště - volba adresáře (samozřejmě v případě platné licence)*/  

      
            String path="";
              
            try {
                DirectoryChooser directoryChooser = new DirectoryChooser();
                String adresar=""; 
                
                // An empty or blank export path starts the chooser in the user directory.
                // Otherwise it reopens in the current storage folder.
                if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {adresar=SystemoveInformace.VratUzivatelskyAdresarInfo(); 
                
                }
                else {adresar=ParametryAplikace.cesta_k_exportum; 
                }
                
              File file = new File(adresar);
              directoryChooser.setInitialDirectory(file);
             

              
              File selectedDirectory=null; 
              // The chooser needs an owner window, and which one depends on applet_boolean: form1
              // for the standalone app, applet otherwise.
              if (VelraLio.applet_boolean==false) {
              selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
              
              }
              else {
               selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
              }

              // A null result means the chooser was cancelled. The stored path is left unchanged
              // and only an error message is shown.
              if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.","Zpráva o výběru úložiště", JOptionPane.ERROR_MESSAGE); 
              } else {
                  path=selectedDirectory.getAbsolutePath(); 
                 
                  // The new path must be stored before ZobrazDataGrid(false) runs, because the
                  // grid reads its files from cesta_k_exportum.
                  ParametryAplikace.cesta_k_exportum=path; 
                  
                
                 JOptionPane.showMessageDialog(null, "Nové úložiště bylo nastaveno.","Zpráva o výběru úložiště", JOptionPane.INFORMATION_MESSAGE); 
                  ZobrazDataGrid(false); 
                
              }
            }
            
            
             catch (Exception e) {
           // Any exception from the chooser or from storing the path ends up here, so the user
           // sees one error message instead of the exception escaping the event handler.
           JOptionPane.showMessageDialog(null, "Nelze zapsat Úložiště. Chyba: "+String.valueOf(e),"Zpráva o problému", JOptionPane.ERROR_MESSAGE);
            }
       
    
               }
   }
    

   
   
   /*
    POMŮCKY - metody
    
    DATAGRID
    */
    
  
   
   
    private String VratNeNull(String hodnota, String typ_hodnoty)   {
       // A null turns into "" for "retezec" or "0" for "cislo", so Long.parseLong gets a parsable
       // value. Any other type string returns the null unchanged.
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
    
    private void ZobrazDataGrid(boolean demodata)  {
     
     // With demo data off and no storage folder set, there is nothing to show, so the box is only
     // emptied and no table is built.
     if  ((demodata==false) && (ParametryAplikace.cesta_k_exportum.trim().equals(""))) {vbox_vypis_dat. getChildren().clear();  
     
     }
     else {  
     
     
     /*
     ·········*******************************............._._._._.
      
     DATAGRID - GENEROVÁNÍ DAT
     
     ·········*******************************............._._._._.
     */
     File adresar = new File(ParametryAplikace.cesta_k_exportum);
        
     // Demo rows are added first and rows from the data files follow, so the table holds both
     // sources in one list.
     List list = new ArrayList<>();
     
     /*·········*******************************............._._._._.
     DEMO DATA 
     */ 
     
    if (checkbox_demodata.isSelected()) {   
     // DS_Pocitac arguments go in this order: name, then six numbers (CPU, CPU komplet, RAM, HDD,
     // Grafika 2D, Celkem), then nine text fields. This is the same order as the fields read from
     // a data file below.
     list.add(new DS_Pocitac("Úsporný server", Long.valueOf(Long.parseLong("1372")), Long.valueOf(Long.parseLong("2273")), Long.valueOf(Long.parseLong("910")), Long.valueOf(Long.parseLong("8627")), Long.valueOf(Long.parseLong("2831")),Long.valueOf(Long.parseLong("16013")),"GIGABITE C1007UN","Intel Dual-Core Celeron 1007U" ,"DDR3 1333MHz 8 GB","WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp","Acer AL1716","OpenSuse 13.1","","","Spotřeba 20 - 25 W"));
     list.add(new DS_Pocitac("Notebook Asus X51L", Long.valueOf(Long.parseLong("546")), Long.valueOf(Long.parseLong("1064")), Long.valueOf(Long.parseLong("62")), Long.valueOf(Long.parseLong("5357")), Long.valueOf(Long.parseLong("2822")), Long.valueOf(Long.parseLong("9851")), "Mobile Intel GL960 Express+ICH8M","Intel Core 2 Duo T2330",  "DDR2 667MHz SDRAM 1 GB", "SATA, 5400rpm",  "integrovaný", "OpenSuse 13.1", "", "", ""));
     list.add(new DS_Pocitac("Virtual Pracovní Stanice", Long.valueOf(Long.parseLong("204")), Long.valueOf(Long.parseLong("331")), Long.valueOf(Long.parseLong("495")), Long.valueOf(Long.parseLong("5212")), Long.valueOf(Long.parseLong("2804")), Long.valueOf(Long.parseLong("9046")), "GIGABITE C1007UN", "Intel Dual-Core Celeron 1007U",  "DDR3 1333MHz 8 GB", "WD Blue 500 GB 16 MB, SATA III 6G, 7200rmp", "Acer AL1716", "OpenSuse 13.1", "", "", ""));
     list.add(new DS_Pocitac("Notebook HP 630", Long.valueOf(Long.parseLong("915")), Long.valueOf(Long.parseLong("2161")), Long.valueOf(Long.parseLong("480")), Long.valueOf(Long.parseLong("214")), Long.valueOf(Long.parseLong("2751")), Long.valueOf(Long.parseLong("6521")), "Hewlett-Packard 3674, Intel HM55" ,"Intel Core i3-370M (Arrandale SV)", "DDR3/PC3 SO-DIMM, 667MHz, 4 GB", "Seagate ST320LT020, SATA II, 5400rpm", "integrovaný", "Windows 7 Professional 64bit", "", "", "Disk je na konci životnosti, skřípe."));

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
      // Only files matching "datajn" in the storage folder are read. If the search throws, the
      // empty catch at the end skips all file rows, and the table is still built from whatever the
      // list already holds.
      File[] adresare = VyhledaniSouboru.vyhledejSoubory(ParametryAplikace.cesta_k_exportum,"datajn");
      for (File files : adresare) {

                try {
                    String absolutni_cesta="";
                    // Backslashes are turned into forward slashes, so joining the path with "/"
                    // gives the same form on every platform.
                    absolutni_cesta=(ParametryAplikace.cesta_k_exportum).replace("\\", "/"); 
                    
                    InputStream in = new FileInputStream(new File(absolutni_cesta+"/"+ files.getName()));
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder out = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so a content spread over several lines is
                    // joined without separators before it is decrypted.
                    while ((line = reader.readLine()) != null) {
                    out.append(line);
                    }
                    String builder=out.toString();
                  
                    // Every file is decrypted with the same application key. A file written with a
                    // different key fails here or in the split below and is reported per file.
                    Sifrator desifr = new Sifrator(1, ParametryAplikace.VratKlucek());
                    String obsah_datsouboru = desifr.Desifruj(String.valueOf(builder));
                    
                    Pomucky.PocetVyskytuZnakuVeStringu(obsah_datsouboru,',');
                    // A record is a '#'-separated string that must yield at least 16 fields. Index
                    // 0 is the name, 1 to 6 are numbers, and 7 to 15 are text. Trailing empty
                    // fields are dropped by split, so a record ending in empty text fields gives a
                    // shorter array and is rejected with an index error.
                    String[] obsah_datsouboru_pole = obsah_datsouboru.split("#");
                   
                    try { 
                      list.add(new DS_Pocitac(
                      VratNeNull(obsah_datsouboru_pole[0],"retezec"),
                      Long.valueOf(Long.parseLong(VratNeNull(obsah_datsouboru_pole[1],"cislo"))), 
                      Long.valueOf(Long.parseLong(VratNeNull(obsah_datsouboru_pole[2],"cislo"))), 
                      Long.valueOf(Long.parseLong(VratNeNull(obsah_datsouboru_pole[3],"cislo"))), 
                      Long.valueOf(Long.parseLong(VratNeNull(obsah_datsouboru_pole[4],"cislo"))), 
                      Long.valueOf(Long.parseLong(VratNeNull(obsah_datsouboru_pole[5],"cislo"))),
                      Long.valueOf(Long.parseLong(VratNeNull(obsah_datsouboru_pole[6],"cislo"))),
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
                        // A malformed record, such as a missing field or a non-numeric score,
                        // reports "chyba1" and skips only that file. The loop goes on with the
                        // next one.
                        JOptionPane.showMessageDialog(null, String.valueOf(e),"chyba1", JOptionPane.ERROR_MESSAGE);
                          
                           }
                     
                    }
              
            
                catch (Exception e) {
                  // Read or decryption failures report "Chyba2" for the current file only. Later
                  // files are still loaded.
                  JOptionPane.showMessageDialog(null, String.valueOf(e),"Chyba2", JOptionPane.ERROR_MESSAGE);  
            }       

      
      }
      }
      
      catch (Exception e) {}

    
   
    // The observable list is backed by list, so rows added or removed through data by the button
    // handlers change the same list.
    ObservableList data = 
    
    FXCollections.observableList(list);
    
   
        
    TableView<DS_Pocitac> table = new TableView<>();
    table.setId("tabulkaVysledku");
    table.setItems(data);
 
    TableColumn oznaceni_pcCol = new TableColumn("PC/Zařízení");
    // PropertyValueFactory finds the value through a property or getter named after this string,
    // for example "Cpu_test" gives getCpu_test. If the name does not match DS_Pocitac, the cell
    // stays empty without any error.
    oznaceni_pcCol.setCellValueFactory(new PropertyValueFactory<>("Oznaceni_pc"));
    oznaceni_pcCol.setMinWidth(100);
    oznaceni_pcCol.setStyle("-fx-alignment: CENTER-LEFT;");
    
    TableColumn cpu_testCol = new TableColumn("CPU");
    cpu_testCol.setCellValueFactory(new PropertyValueFactory<>("Cpu_test"));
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
    // Constrained resizing shares the table width among the visible columns, so there is no
    // horizontal scroll bar for the seven columns.
    table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
    
    // Only the name and the six scores are shown. The hardware and note columns are created but
    // stay off the table unless they are added here.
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
    // The comparator was reversed just above, so sorting by Celkem puts the highest total score
    // first when the table appears.
    table.getSortOrder().add(celkem_testCol);
  
 /*°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°
 Ke změně obsahu tabulky a k pomocným forumlářům
 °°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°°
 */
 
 Button addButton = new Button("Přidej nový");
 addButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Přidá nový záznam s aktuálně provedeným testem do porovnávací tabulky.");
                }
        });
 // The handler gets data, so a new row shows up in the open table without a reload.
 addButton.setOnAction((ActionEvent event) -> _lambda$ZobrazDataGrid$1(data, event));

  
  
  Button removeButton = new Button("Vyhoď vybraný");
    removeButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Odstraní záznam z porovnávací tabulky. Lokální záznam ani demozáznam nebude odstraněn z disku.");
                }
        });
         

            
    // Removing works on the observable list only. The file on disk stays, as the tip text says,
    // and "Obnov výpis" brings it back.
    removeButton.setOnAction((ActionEvent event) -> _lambda$ZobrazDataGrid$2(table, data, event));
  
   
  Button reloadButton = new Button("Obnov výpis");
    reloadButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Obnoví porovnávací tabulku lokálními daty (z disku). Demodata lze přidat zaškrtnutím políčka Nahrát demodata.");
                }
        });
    reloadButton.setOnAction((ActionEvent event) -> _lambda$ZobrazDataGrid$3(event));
  
  
  Button export_tabulkaButton = new Button("Exportuj tabulku");
   export_tabulkaButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Export dat z porovnávací tabulky do jiného formátu (HTML, TXT...)");
                }
        });
   export_tabulkaButton.setOnAction((ActionEvent event) -> _lambda$ZobrazDataGrid$4(table, event));
  
    
    
    
  Button export_radekButton = new Button("Exportuj řádek");
   export_radekButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Export řádku tabulky do jiného formátu (Síň slávy, CLOUD, HTML, TXT...)");
                }
        });
   export_radekButton.setOnAction((ActionEvent event) -> _lambda$ZobrazDataGrid$5(table, event));
    
    
  Button vymaz_zaznamButton = new Button("Vymaž záznam(y)");
   vymaz_zaznamButton.addEventHandler(MouseEvent.MOUSE_ENTERED,
            new EventHandler<MouseEvent>() {
                @Override
                public void handle(MouseEvent e) {
                   label_tipy.setText("Definitivní výmaz záznamu z lokálního úložiště (disku).");
                }
        });
    // Deleting from disk needs the table to find which records are selected, unlike removeButton,
    // which only changes the list.
    vymaz_zaznamButton.setOnAction((ActionEvent event) -> _lambda$ZobrazDataGrid$6(table, event));
    
    
    table.setOnMouseClicked(new EventHandler<MouseEvent>(){
        @Override
        public void handle(MouseEvent event){
            // Multiple selection is switched on at the first click, so until then only one row can
            // be selected.
            table.getSelectionModel().setSelectionMode(SelectionMode.MULTIPLE);
        }
    });
    

    table.setRowFactory(tableView -> _lambda$ZobrazDataGrid$9(tableView));
    
    
    /*
    ##########################################
    PANEL HORNÍHO OVLÁDÁNÍ 
    ##########################################   
    */  

    vbox_vypis_dat.setSpacing(5);

    Label label = new Label("Books");
    label.setTextFill(Color.DARKBLUE);
    label.setFont(Font.font("Calibri", FontWeight.BOLD, 36));
    HBox hbox_vypis_dat = new HBox() ;
    hbox_vypis_dat.setAlignment(Pos.CENTER);
    hbox_vypis_dat.getChildren().addAll(addButton,removeButton,reloadButton,vymaz_zaznamButton);
    
    HBox hbox_vypis_dat_2 = new HBox() ;
    hbox_vypis_dat_2.setAlignment(Pos.CENTER);
    hbox_vypis_dat_2.getChildren().addAll(export_tabulkaButton,export_radekButton);
    
    
    // The old content is cleared first, so calling this method again to refresh replaces the table
    // and button rows instead of stacking a second copy under the first.
    vbox_vypis_dat. getChildren().clear();

    
    vbox_vypis_dat. getChildren().addAll(table,hbox_vypis_dat, hbox_vypis_dat_2);
      
    
     
     }
}
}
