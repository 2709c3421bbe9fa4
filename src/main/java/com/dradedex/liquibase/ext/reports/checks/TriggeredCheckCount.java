/*
 * Counts triggered checks by severity and turns those counts into report text and colors.
 * buildTriggeredCheckCount counts a set of TriggeredCheck entries per severity flag and sets each
 * has flag when its count is above zero. The status, background, secondary background and title
 * getters read the has flags from the highest severity down. add merges two counts into a new
 * object without changing either input.
 */
package com.dradedex.liquibase.ext.reports.checks;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import liquibase.util.StringUtil;

import lombok.Data;

@Data
public class TriggeredCheckCount {
    /**
     * Each count is the number of entries whose matching severity flag is true, so an entry is
     * counted once for each flag it has set.
     */
    private long infoCount;
    private long minorCount;
    private long majorCount;
    private long criticalCount;
    private long blockerCount;
    /**
     * After buildTriggeredCheckCount these mirror count > 0, but setters can change them on their
     * own, and the getters below decide by these flags, not by the counts.
     */
    private Boolean hasInfo = false;
    private Boolean hasMinor = false;
    private Boolean hasMajor = false;
    private Boolean hasCritical = false;
    private Boolean hasBlocker = false;

    /**
     * Walks the set once per call, so building a count walks it five times; filter unboxes the
     * Boolean the predicate returns.
     */
    private static long getCount(Set<TriggeredCheck> changeSetCheckResults, Predicate<TriggeredCheck> predicate) {
        return changeSetCheckResults.stream()
                .filter(predicate).count();
    }

    public static TriggeredCheckCount buildTriggeredCheckCount(Set<TriggeredCheck> changeSetCheckResults) {
        TriggeredCheckCount checkCount = new TriggeredCheckCount();
        checkCount.setInfoCount(getCount(changeSetCheckResults, TriggeredCheck::getInfo));
        checkCount.setMinorCount(getCount(changeSetCheckResults, TriggeredCheck::getMinor));
        checkCount.setMajorCount(getCount(changeSetCheckResults, TriggeredCheck::getMajor));
        checkCount.setCriticalCount(getCount(changeSetCheckResults, TriggeredCheck::getCritical));
        checkCount.setBlockerCount(getCount(changeSetCheckResults, TriggeredCheck::getBlocker));
        checkCount.setHasInfo(checkCount.getInfoCount() > 0);
        checkCount.setHasMinor(checkCount.getMinorCount() > 0);
        checkCount.setHasMajor(checkCount.getMajorCount() > 0);
        checkCount.setHasCritical(checkCount.getCriticalCount() > 0);
        checkCount.setHasBlocker(checkCount.getBlockerCount() > 0);
        return checkCount;
    }

    /**
     * Lists each severity present from highest to lowest, joined by " - "; for example 2 blockers
     * and 1 minor give "2 BLOCKER - 1 MINOR".
     */
    public String getStatus() {
        List<String> response = new LinkedList<>();
        if(getHasBlocker()){
            response.add(String.format("%d BLOCKER", getBlockerCount()));
        }
        if(getHasCritical()) {
            response.add(String.format("%d CRITICAL", getCriticalCount()));
        }
        if(getHasMajor()) {
            response.add(String.format("%d MAJOR", getMajorCount()));
        }
        if(getHasMinor()) {
            response.add(String.format("%d MINOR", getMinorCount()));
        }
        if(getHasInfo()) {
            response.add(String.format("%d INFO", getInfoCount()));
        }
        return StringUtil.join(response, " - ");
    }

    /**
     * Picks the color of the highest severity present. Critical and major share one color, and the
     * blue fallback covers info-only or empty counts.
     */
    public String getAlertBackground() {
        if(getHasBlocker()) {
            return "red";
        }
        if(getHasCritical()) {
            return "crimson";
        }
        if(getHasMajor()) {
            return "crimson";
        }
        if(getHasMinor()) {
            return "orange";
        }
        return "rgb(65, 105, 225)";
    }

    /**
     * Blocker, critical and major share one pink, minor gets a peach, and everything else gets a
     * light blue.
     */
    public String getAlertSecondaryBackground() {
        if(getHasBlocker()) {
            return "rgb(250,175,180)";
        }
        if(getHasCritical()) {
            return "rgb(250,175,180)";
        }
        if(getHasMajor()) {
            return "rgb(250,175,180)";
        }
        if(getHasMinor()) {
            return "rgb(250, 207, 175)";
        }
        return "rgb(197, 227, 232)";
    }

    /**
     * Titles the alert by the highest severity present. With no blocker, critical, major or minor
     * flag it falls back to the info count, so an empty count gives "0 INFO DETECTED!".
     */
    public String getAlertTitle() {
        if(getHasBlocker()) {
            return String.format("%d BLOCKERS DETECTED!", getBlockerCount());
        }
        if(getHasCritical()) {
            return String.format("%d CRITICAL DETECTED!", getCriticalCount());
        }
        if(getHasMajor()) {
            return String.format("%d MAJOR DETECTED!", getMajorCount());
        }
        if(getHasMinor()) {
            return String.format("%d MINOR DETECTED!", getMinorCount());
        }
        return String.format("%d INFO DETECTED!", getInfoCount());
    }

    /**
     * Counts are summed and has flags ORed rather than recomputed, so the result is only as
     * consistent as its inputs; for example blocker counts 1 and 2 give 3 with hasBlocker true.
     */
    public static TriggeredCheckCount add(TriggeredCheckCount count1, TriggeredCheckCount count2) {
        TriggeredCheckCount newCount = new TriggeredCheckCount();
        newCount.setBlockerCount(count1.getBlockerCount() + count2.getBlockerCount());
        newCount.setCriticalCount(count1.getCriticalCount() + count2.getCriticalCount());
        newCount.setMajorCount(count1.getMajorCount() + count2.getMajorCount());
        newCount.setMinorCount(count1.getMinorCount() + count2.getMinorCount());
        newCount.setInfoCount(count1.getInfoCount() + count2.getInfoCount());
        newCount.setHasBlocker(count1.getHasBlocker() || count2.getHasBlocker());
        newCount.setHasCritical(count1.getHasCritical() || count2.getHasCritical());
        newCount.setHasMajor(count1.getHasMajor() || count2.getHasMajor());
        newCount.setHasMinor(count1.getHasMinor() || count2.getHasMinor());
        newCount.setHasInfo(count1.getHasInfo() || count2.getHasInfo());
        return newCount;
    }
}
