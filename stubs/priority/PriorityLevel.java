// Stand-in for an SDK's priority level (an unidentified SDK merged into the build): holds its level.
package priority;

public final class PriorityLevel {
    public final int level;

    public PriorityLevel(int level) {
        this.level = level;
    }
}
