/*
 * Holds six comment statistics: five int counters and totalEva, which alone is a String. Each
 * field is public and also has a getter and setter on the same storage. No code checks the
 * counters or relates them to each other.
 */
package com.ixnelor.apetshangjia.bean;

public class CommentCountRep {

    public int todayNiceCommentNum;
    public int totalCommentNum;
    /**
     * Unlike the int counters, this value is kept as text, so callers must parse it before doing
     * any arithmetic. It is null, not zero, when unset.
     */
    public String totalEva;
    public int totalNotReplyCommentNum;
    public int totalPoorCommentNum;
    public int totalReplyCommentNum;

    public int getTodayNiceCommentNum() {
        return todayNiceCommentNum;
    }

    public int getTotalCommentNum() {
        return totalCommentNum;
    }

    public String getTotalEva() {
        return totalEva;
    }
    public int getTotalNotReplyCommentNum() {
        return totalNotReplyCommentNum;
    }

    public int getTotalPoorCommentNum() {
        return totalPoorCommentNum;
    }

    public int getTotalReplyCommentNum() {
        return totalReplyCommentNum;
    }

    public void setTodayNiceCommentNum(int todayNiceCommentNum) {
        this.todayNiceCommentNum = todayNiceCommentNum;
    }

    public void setTotalCommentNum(int totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
    }

    public void setTotalEva(String totalEva) {
        this.totalEva = totalEva;
    }

    public void setTotalNotReplyCommentNum(int totalNotReplyCommentNum) {
        this.totalNotReplyCommentNum = totalNotReplyCommentNum;
    }

    public void setTotalPoorCommentNum(int totalPoorCommentNum) {
        this.totalPoorCommentNum = totalPoorCommentNum;
    }

    public void setTotalReplyCommentNum(int totalReplyCommentNum) {
        this.totalReplyCommentNum = totalReplyCommentNum;
    }
}
