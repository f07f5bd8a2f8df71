/*
 * Holds one computer's record: a label, six benchmark scores and nine free-text hardware and
 * software descriptions, each kept in a JavaFX property. Values enter through the full constructor
 * or the setters and leave through plain getters, while the ...Property getters hand out the live
 * property objects so bound controls and listeners follow later changes. Scores default to 0 and
 * texts to empty strings.
 */
package velralio;

import javafx.beans.property.LongProperty;
import javafx.beans.property.SimpleLongProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

/**
 * Datova struktura pocitace - vysledky testu a popis sestavy
 */
public class DS_Pocitac {
    private final StringProperty oznaceni_pc = new SimpleStringProperty("");
    /**
     * Score properties hold primitive longs; the Long-typed accessors box and unbox around them.
     */
    private final LongProperty cpu_test = new SimpleLongProperty(0L);
    private final LongProperty cpu_vice_test = new SimpleLongProperty(0L);
    private final LongProperty ram_test = new SimpleLongProperty(0L);
    private final LongProperty hdd_test = new SimpleLongProperty(0L);
    private final LongProperty grafika_2d_test = new SimpleLongProperty(0L);
    private final LongProperty celkem_test = new SimpleLongProperty(0L);

    /**
     * All property fields are final, so the object returned by a ...Property getter stays the same
     * for the record's lifetime and bindings to it never go stale.
     */
    private final StringProperty zakladni_deska =  new SimpleStringProperty("");
    private final StringProperty procesor =  new SimpleStringProperty("");
    private final StringProperty operacni_pamet =  new SimpleStringProperty("");
    private final StringProperty pevny_disk =  new SimpleStringProperty("");
    private final StringProperty monitor =  new SimpleStringProperty("");
    private final StringProperty operacni_system =  new SimpleStringProperty("");
    private final StringProperty software_jiny =  new SimpleStringProperty("");
    private final StringProperty hardware_jiny =  new SimpleStringProperty("");
    private final StringProperty poznamka =  new SimpleStringProperty("");
    
    /**
     * No-argument constructor leaves every score at 0 and every text at the empty string.
     */
    public DS_Pocitac(){}     
    public DS_Pocitac( String oznaceni_pc
                        , Long cpu_test
                        , Long cpu_vice_test
                        , Long ram_test
                        , Long hdd_test
                        , Long grafika_2d_test
                        , Long celkem_test                        
                        , String zakladni_deska
                        , String procesor
                        , String operacni_pamet
                        , String pevny_disk
                        , String monitor
                        , String operacni_system
                        , String software_jiny
                        , String hardware_jiny
                        , String poznamka)
    {
        // Values are assigned through the setters, the same path later edits use, so any logic
        // added to a setter also applies at construction.
        this.setOznaceni_pc(oznaceni_pc);
        // Each score argument is unboxed inside its setter, so a null Long throws
        // NullPointerException and leaves the remaining fields at their defaults.
        this.setCpu_test(cpu_test);
        this.setCpu_vice_test(cpu_vice_test);
        this.setRam_test(ram_test);
        this.setHdd_test(hdd_test);
        this.setGrafika_2d_test(grafika_2d_test);
        this.setCelkem_test(celkem_test);        
        
        this.setZakladni_deska(zakladni_deska);
        this.setProcesor(procesor);
        this.setOperacni_pamet(operacni_pamet);
        this.setPevny_disk(pevny_disk);
        this.setMonitor(monitor);
        this.setOperacni_system(operacni_system);
        this.setSoftware_jiny(software_jiny);
        this.setHardware_jiny(hardware_jiny);
        // Setter order has no effect on the result, since no setter reads another field.
        this.setPoznamka(poznamka);                        
    }
    
    //get set oznaceni_pc
    public String getOznaceni_pc() {
     return oznaceni_pc.get();
    }
    public void setOznaceni_pc(String s) {
     // A null string is accepted and later returned by getOznaceni_pc as null.
     oznaceni_pc.set(s);
    }
    public StringProperty getOznaceni_pcProperty(){
     // Text properties work the same way as score properties: the returned object is live and
     // shared.
     return oznaceni_pc;
    }
    
    //get set cpu_test
    public Long getCpu_test() {
     // Boxes the stored primitive, so this never returns null; a record built without scores
     // reports 0.
     return cpu_test.get();
    }
    public void setCpu_test(Long s) {
     // Unboxing s means a null argument throws NullPointerException before the property changes;
     // otherwise listeners on the property are notified when the value differs from the current
     // one.
     cpu_test.set(s);
    }
    public LongProperty getCpu_testProperty(){
     // Returns the property itself, not a copy, so binding it elsewhere makes setCpu_test throw
     // while the binding is in place.
     return cpu_test;
    }
   //get set cpu_vice_test
    public Long getCpu_vice_test() {
     return cpu_vice_test.get();
    }
    public void setCpu_vice_test(Long s) {
     cpu_vice_test.set(s);
    }
    public LongProperty getCpu_vice_testProperty(){
     return cpu_vice_test;
    }
    //get set ram_test
    public Long getRam_test() {
     return ram_test.get();
    }
    public void setRam_test(Long s) {
     ram_test.set(s);
    }
    public LongProperty getRam_testProperty(){
     return ram_test;
    }
    //get set hdd_test
    public Long getHdd_test() {
     return hdd_test.get();
    }
    public void setHdd_test(Long s) {
     hdd_test.set(s);
    }
    public LongProperty getHdd_testProperty(){
     return hdd_test;
    }
    //get set grafika_2d_test
    
    public Long getGrafika_2d_test() {
     return grafika_2d_test.get();
    }
    public void setGrafika_2d_test(Long s) {
     grafika_2d_test.set(s);
    }
    public LongProperty getGrafika_2d_testProperty(){
     return grafika_2d_test;
    }    
    //get set celkem_test
    public Long getCelkem_test() {
     // The total is stored as given; nothing here derives it from the other five scores.
     return celkem_test.get();
    }
    public void setCelkem_test(Long s) {
     celkem_test.set(s);
    }
    public LongProperty getCelkem_testProperty(){
     return celkem_test;
    }
    //get set zakladni_deska 
    public String getZakladni_deska() {
     return zakladni_deska.get();
    }
    public void setZakladni_deska(String s) {
     zakladni_deska.set(s);
    }
    public StringProperty getZakladni_deskaProperty(){
     // Returned property objects can be bound by several controls at once; each sees every later
     // set.
     return zakladni_deska;
    }    
     //get set procesor
    public String getProcesor() {
     return procesor.get();
    }
    public void setProcesor(String s) {
     procesor.set(s);
    }
    public StringProperty getProcesorProperty(){
     return procesor;
    }
    
    //get set operacni_pamet
    public String getOperacni_pamet() {
     return operacni_pamet.get();
    }
    public void setOperacni_pamet(String s) {
     operacni_pamet.set(s);
    }
    public StringProperty getOperacni_pametProperty(){
     return operacni_pamet;
    }           
    //get set pevny_disk
    public String getPevny_disk() {
     return pevny_disk.get();
    }
    public void setPevny_disk(String s) {
     pevny_disk.set(s);
    }
    public StringProperty getPevny_diskProperty(){
     return pevny_disk;
    }
    //get set monitor
    public String getMonitor() {
     return monitor.get();
    }
    public void setMonitor(String s) {
     monitor.set(s);
    }
    public StringProperty getMonitorProperty(){
     return monitor;
    }
    
    //get set operacni_system
    public String getOperacni_system() {
     return operacni_system.get();
    }
    public void setOperacni_system(String s) {
     operacni_system.set(s);
    }
    public StringProperty getOperacni_systemProperty(){
     return operacni_system;
    }
    //get set software_jiny
    public String getSoftware_jiny() {
     return software_jiny.get();
    }
    public void setSoftware_jiny(String s) {
     software_jiny.set(s);
    }
    public StringProperty getSoftware_jinyProperty(){
     return software_jiny;
    }
    //get set hardware_jiny
    public String getHardware_jiny() {
     return hardware_jiny.get();
    }
    public void setHardware_jiny(String s) {
     hardware_jiny.set(s);
    }
    public StringProperty getHardware_jinyProperty(){
     return hardware_jiny;
    }
    //get set poznamka
    public String getPoznamka() {
     return poznamka.get();
    }
    public void setPoznamka(String s) {
     // Like the other text fields, the note has no length or content check; any string, including
     // null, is stored.
     poznamka.set(s);
    }
    public StringProperty getPoznamkaProperty(){
     return poznamka;
    }
    
}
