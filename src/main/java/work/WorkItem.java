package work;

/** A unit of background work. */
public class WorkItem {
}
