package manifest;

/**
 * The location of one media segment.
 */
public class SegmentUri {
}
