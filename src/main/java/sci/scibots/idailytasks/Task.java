/*
 * An immutable value: the constructor fills every field once and only getters follow, so a Task
 * never changes after it is built. No check is made that a flag is "1" or "0", or that any flag is
 * set at all; callers decide that.
 */
package sci.scibots.idailytasks;

/**
 * Holds an agenda entry: its title and, for each weekday from Sunday to Saturday, "1" when the
 * entry falls on that day and "0" when not.
 */
public class Task {

    /**
     * Day arguments come in Sunday-first order; Screens.store passes the seven characters of a
     * string such as "0100000" here, which makes Monday "1".
     */
    public Task(String title, String sunday, String monday, String tuesday, String wednessday,
                String thursday, String friday, String saturday){
        this.title=title;
        this.sunday=sunday;
        this.monday=monday;
        this.tuesday=tuesday;
        this.wednessday=wednessday;
        this.thursday=thursday;
        this.friday=friday;
        this.saturday=saturday;
    }

    public String getTitle(){return title;}
    public String getSunday(){return sunday;}
    public String getMonday(){return monday;}
    public String getTuesday(){return tuesday;}
    public String getWednessday(){return wednessday;}
    public String getThursday(){return thursday;}
    public String getFriday(){return friday;}
    public String getSaturday(){return saturday;}

    private String title;
    private String sunday;
    private String monday;
    private String tuesday;
    private String wednessday;
    private String thursday;
    private String friday;
    private String saturday;
}
