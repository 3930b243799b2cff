/*
 * Holds a task title and a completion flag, with setters and getters. The no-argument constructor
 * leaves the title null and the flag false.
 */
package sci.scibots.idailytasks;

public class DailyTask {

    public DailyTask(boolean iscompleted, String tasktitle){
        this.iscompleted=iscompleted;
        this.tasktitle=tasktitle;
    }

    public void setTasktitle(String t){
        this.tasktitle=t;
    }

    public void setIscompleted(boolean c){
        this.iscompleted=c;
    }

    public DailyTask(){

    }
    public String getTasktitle(){return tasktitle;}
    public boolean iscompleted(){return iscompleted;}

    private String tasktitle;
    private boolean iscompleted;
}
