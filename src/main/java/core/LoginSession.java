package core;

/**
 * The logged-in staff member lives in static fields, like the company in CompSession, so every
 * instance sees the login. Empty until somebody logs in.
 */
public class LoginSession {

    private static String name = "";
    private static String level = "";
    private static String branch = "";
    private static String department = "";

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getBranch() {
        return branch;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * Login calls all four setters after a match; a null column gives null here, not "".
     */
    public void setName(String myName) {
        name = myName;
    }

    public void setLevel(String myLevel) {
        level = myLevel;
    }

    public void setBranch(String myBranch) {
        branch = myBranch;
    }

    public void setDepartment(String myDepartment) {
        department = myDepartment;
    }
}
