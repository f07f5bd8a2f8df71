/*
 * Measures free JVM heap before and after allocating a set number of 1 MiB arrays, returning both
 * byte counts as "before|after".
 */
package velralio;

import java.util.Vector;

public class TestRAM {
    private int velikost_alokovane_ram;
    
    TestRAM(int velikost_alokovane_ram){
        this.velikost_alokovane_ram = velikost_alokovane_ram;
    }
    
    public String Testuj(){
        Runtime rt = Runtime.getRuntime();
        String ram_pred =  String.valueOf(rt.freeMemory());
        String ram_po = "";
        Vector v = new Vector();
        byte b[];
        
        for (int i=0; i<velikost_alokovane_ram; i++) {
             b = new byte[1048576];
             // Held in the vector so the blocks stay reachable until the second reading.
             v.add(b);
        }
        
        ram_po = String.valueOf(rt.freeMemory());
        
        return (ram_pred + "|" + ram_po);
    }
    
     
}
