/*
 * Times six file-system steps in the working directory and turns them into a report and a score.
 * The constructor fills the static file-name array and data buffer that all tests share, so it
 * must run before testuj. testuj then calls test1 to test6 in order: create empty files, list the
 * directory, delete them, write 1 KiB to each, list again and delete.
 */
package velralio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TestHDD {
    
    /**
     * Static, so every new instance overwrites the count, names and buffer left by the previous
     * one.
     */
    private static int file_count;
    private static final int BYTE_COUNT = 1024;
    private static long time_t1;
    private static long time_t2;
    private static long time_t3;
    private static long time_t4;
    private static long time_t5;
    private static long time_t6;
    private static long start;
    private static final File DIRECTORY  = new File(".");
    private static File[] filenames;
    private static byte[] buffer = new byte[BYTE_COUNT];
    
    TestHDD(int file_count){
        TestHDD.file_count = file_count;
        this.filenames = new File[file_count];
        
        for (int i = 0;i < file_count; i++){
            // Names are relative, so the files land in the directory the JVM was started in, the
            // same one test2 and test5 list.
            this.filenames[i] = new File("f" + i + ".test");
        }
        
        for (int i = 0; i < BYTE_COUNT; i++){
            // Bytes cycle through 0 to 126, so every data file holds the same 1024 bytes.
            this.buffer[i] = (byte) (i % 127);
        }
        
        
    }
   
    public static String testuj(){
        try{
            test1();
            test2();
            test3();
            test4();
            test5();
            test6();
        }
        catch (IOException ex){
            
            
        }
        
        // Each time is in nanoseconds; casting to float before dividing by 1,000,000 keeps the
        // fractional milliseconds.
        double celkem_milisekund = (float)time_t1/1000000 + (float)time_t2/1000000 + (float)time_t3/1000000 + (float)time_t4/1000000 + (float)time_t5/1000000 + (float)time_t6/1000000;
        
        // The score falls as time grows: 500 ms in total gives (100000 - 50) / 100 = 999.5,
        // truncated to 999, and zero time gives 1000.
        int celkem_bodu = (int) ((100000 - (celkem_milisekund /10))/ 100);
        
        String vysledek = "Test 1 [Vytvoření prázdných souborů:]" +(float)time_t1/1000000 + "ms" + "\n" +
                  "Test 2 [Načtení prázdných souborů:]" + (float)time_t2/1000000 +"ms" + "\n" +
                  "Test 3 [Výmaz prázdných souborů:]" + (float)time_t3/1000000 + "ms" + "\n" +
                  "Test 4 [Vytvoření datových souborů:]" + (float)time_t4/1000000 +"ms" + "\n" +
                  "Test 5 [Načtení datových souborů:]" + (float)time_t5/1000000 + "ms" + "\n" +
                  "Test 6 [Výmaz datových souborů:]" + (float)time_t6/1000000 +"ms"+ "\n" +
                  "Celkem milisekund:" + String.valueOf(celkem_milisekund) + "\n" +
                  "Celkem:" + String.valueOf(celkem_bodu) + " bodů";
                
        return vysledek;
    }
    
    public static void test1() throws IOException{
        start = System.nanoTime();
        for (File f: filenames ){
            f.createNewFile();
        }
        time_t1 = System.nanoTime() - start;
    }
    
    public static void test2() throws IOException{
        start = System.nanoTime();
        // Only reads the directory's list of names, so no file is opened.
        DIRECTORY.list();
        time_t2 = System.nanoTime() - start;
    }
    
    public static void test3() throws IOException{
        start = System.nanoTime();
        for (File f: filenames){
            f.delete();
        }
        time_t3 = System.nanoTime() - start;
    }
    
    public static void test4() throws IOException{
        start = System.nanoTime();
        for (File f: filenames){
            // FileOutputStream creates each file again, since test3 deleted them;
            // try-with-resources closes it before the next file is written.
            try (FileOutputStream fos = new FileOutputStream(f)) {
                fos.write(buffer);
            }
        }
        time_t4 = System.nanoTime() - start;
    }
    
    public static void test5() throws IOException{
        start = System.nanoTime();
        DIRECTORY.list();
        time_t5 = System.nanoTime() - start;
    }
    
    public static void test6() throws IOException{
        start = System.nanoTime();
        for (File f: filenames){
            f.delete();
        }
        time_t6 = System.nanoTime() - start;
    }
    
    public static void printTests() {
        System.out.println("Test 1 [Create Empty Files]" +(float)time_t1/1000000 + "ms");
        System.out.println("Test 2 [List Empty Files]" + (float)time_t2/1000000 +"ms");
        System.out.println("Test 3 [Delete Empty Files]" + (float)time_t3/1000000 + "ms");
        System.out.println("Test 4 [Create data Files]" + (float)time_t4/1000000 +"ms");
        System.out.println("Test 5 [List data Files]" + (float)time_t5/1000000 + "ms");
        System.out.println("Test 6 [Delete data Files]" + (float)time_t6/1000000 +"ms");
    }
}
