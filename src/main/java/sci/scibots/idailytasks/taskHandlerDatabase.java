/*
 * Stores daily tasks in one SQLite table, "cases", with a title column, one text column per
 * weekday and a completion count. addCase inserts rows, deleteCase and updatetask find rows by
 * title, and dataToCaseList and dataToWeekCaseList read rows back into Task objects; the weekly
 * variant keeps only rows whose chosen weekday column holds the text '1'. The table is built by
 * onCreate the first time a database is opened, and onUpgrade drops and rebuilds it.
 */
package sci.scibots.idailytasks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

//Database handler retrieving all the tasks details from the database
//and updating database

//Extend sqliteOpenHelper class

public class taskHandlerDatabase extends SQLiteOpenHelper {
    /**
     * Passed to the superclass; raising it makes onUpgrade run on existing installs, which deletes
     * every stored task.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "cases.db";
    private static final String TABLE_NAME = "cases";
    private static final String COLOUMN_ID = "_id";
    private static final String COLOUMN_CASE_TITLE = "_agenda";
    private static final String COLOUMN_CASE_SUN = "_sun";
    private static final String COLOUMN_CASE_MON = "_mon";
    private static final String COLOUMN_CASE_TUES = "_tues";
    private static final String COLOUMN_CASE_WED = "_wed";
    private static final String COLOUMN_CASE_THURS = "_thur";
    private static final String COLOUMN_CASE_FRI = "_fri";
    private static final String COLOUMN_CASE_SAT = "_sat";
    /**
     * Stored as TEXT; addCase always starts it at "0", and neither read method passes it into a
     * Task.
     */
    private static final String COLOUMN_CASE_COMPLETE_COUNT = "_cc";



    //Constructor

    public taskHandlerDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The name and version parameters are not used: every instance opens cases.db at
        // DATABASE_VERSION, whatever the caller passes.
        super(context,DATABASE_NAME,factory,DATABASE_VERSION);

    }

    //creating database including case ID, title, weekdays, CC
    //creating database table


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Every column except the id is TEXT, so weekday flags are matched as strings, as in the
        // '1' test in dataToWeekCaseList.
        String Query = "CREATE TABLE " + TABLE_NAME + "(" +
                COLOUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COLOUMN_CASE_TITLE + " TEXT, " +
                COLOUMN_CASE_SUN +" TEXT," +
                COLOUMN_CASE_MON + " TEXT, " +
                COLOUMN_CASE_TUES + " TEXT, " +
                COLOUMN_CASE_WED + " TEXT, " +
                COLOUMN_CASE_THURS + " TEXT, " +
                COLOUMN_CASE_FRI + " TEXT, " +
                COLOUMN_CASE_SAT + " TEXT, " +
                COLOUMN_CASE_COMPLETE_COUNT + " TEXT" +
                //Creating table
                " );";
        sqLiteDatabase.execSQL(Query);
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Dropping before calling onCreate means a version change rebuilds an empty table rather
        // than migrating rows.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    ///////////////////////////////////////////////////////// CRUD ////////////////////////////////////////////////////////////////////////////////////////////////////////////


    //Add new task to db
    public void addCase(Task task){
        //create row
        ContentValues values = new ContentValues();
        values.put(COLOUMN_CASE_TITLE,task.getTitle());
        values.put(COLOUMN_CASE_SUN,task.getSunday());
        values.put(COLOUMN_CASE_MON,task.getMonday());
        values.put(COLOUMN_CASE_TUES,task.getTuesday());
        values.put(COLOUMN_CASE_WED,task.getWednessday());
        values.put(COLOUMN_CASE_THURS,task.getThursday());
        values.put(COLOUMN_CASE_FRI,task.getFriday());
        values.put(COLOUMN_CASE_SAT,task.getSaturday());
        // Every new task starts with a completion count of "0", whatever the Task holds.
        values.put(COLOUMN_CASE_COMPLETE_COUNT,"0");


        //Insert row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NAME,null,values);
        // Closes the connection opened just above; the other methods leave theirs open.
        db.close();
    }

//Delete task from db
    public void deleteCase(String taskName)
        {
            //Get a writable database
            SQLiteDatabase db = this.getWritableDatabase();

            //Create delete query
            String query = "DELETE FROM " + TABLE_NAME + " WHERE " + COLOUMN_CASE_TITLE + "=?;";

            // The title is bound as a parameter, and every row with that exact title is deleted,
            // so duplicate titles are all removed together.
            db.execSQL(query, new Object[]{taskName});
        }

    //Populate ArrayList<Task> with all database entries

    public ArrayList<Task> dataToCaseList(){
        ArrayList<Task> tasks = new ArrayList<Task>();

        String query = "SELECT * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(query,null);

        // On an empty table moveToFirst returns false, so the loop is skipped and an empty list is
        // returned.
        if(c.moveToFirst()){
            do{

                // Rows with a null title are skipped and never reach the list.
                if(c.getString(c.getColumnIndex("_agenda")) != null){

                    // Arguments go in the order title, Sunday, Monday through Saturday; the
                    // completion count is not passed.
                    tasks.add(new Task(c.getString(c.getColumnIndex("_agenda")),c.getString(c.getColumnIndex("_sun")),
                        c.getString(c.getColumnIndex("_mon")),c.getString(c.getColumnIndex("_tues")),c.getString(c.getColumnIndex("_wed")),
                        c.getString(c.getColumnIndex("_thur")),c.getString(c.getColumnIndex("_fri")),c.getString(c.getColumnIndex("_sat"))
                        ));
                }


            }while (c.moveToNext());
        }
        c.close();
        return tasks;
        }

    //Populate ArrayList<Task> with entries scheduled on the given weekday
    public ArrayList<Task> dataToWeekCaseList(int weekday){
        // Callers must pass 1 to 7; any other value leaves day empty, so the WHERE clause below
        // has no column name.
        String day = "";
        //Map weekday number (1 = Monday ... 7 = Sunday) to its column
        if(weekday==1){
            day = "_mon";
        }
        else if(weekday==2){
            day = "_tues";
        }
        else if(weekday==3){
            day = "_wed";
        }
        else if(weekday==4){
            day = "_thur";
        }
        else if(weekday==5){
            day = "_fri";
        }
        else if(weekday==6){
            day = "_sat";
        }else if(weekday==7){
            day = "_sun";
        }


        ArrayList<Task> tasks = new ArrayList<Task>();

        // For example, weekday 3 gives SELECT * FROM cases WHERE _wed='1'; so only rows whose
        // Wednesday flag is exactly the text '1' match.
        String query = "SELECT * FROM " + TABLE_NAME +" WHERE "+ day +"="+"'1'" + ";";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cf = db.rawQuery(query,null);

        if(cf.moveToFirst()){
            do{
                if(cf.getString(cf.getColumnIndex("_agenda")) != null){

                    tasks.add(new Task(cf.getString(cf.getColumnIndex("_agenda")),cf.getString(cf.getColumnIndex("_sun")),
                            cf.getString(cf.getColumnIndex("_mon")),cf.getString(cf.getColumnIndex("_tues")),cf.getString(cf.getColumnIndex("_wed")),
                            cf.getString(cf.getColumnIndex("_thur")),cf.getString(cf.getColumnIndex("_fri")),cf.getString(cf.getColumnIndex("_sat"))
                    ));
                }

            }while (cf.moveToNext());

        }
        cf.close();
        return tasks;
    }

    //Update existing task
    public void updatetask(String prev,String title,String sun,String mon,String tues,String wed, String thur ,String fri , String sat ){
        SQLiteDatabase db = this.getWritableDatabase();
        // Both SET and WHERE use _agenda, so every row titled prev gets all eight new values,
        // including a possibly changed title.
        String query = "UPDATE "+ TABLE_NAME +"\n SET _agenda=?"+
                ", _sun=?, _mon=?, _tues=?, _wed=?"+
                ", _thur=?, _fri=?, _sat=? WHERE _agenda=?;";
        // The array order must match the placeholders: the eight new values first, then prev for
        // the WHERE clause.
        db.execSQL(query, new Object[]{title, sun, mon, tues, wed, thur, fri, sat, prev});

    }
}
