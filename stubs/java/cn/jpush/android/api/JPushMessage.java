// Stand-in for JPush's cn.jpush.android.api.JPushMessage (the result of a tag, alias or mobile number operation).
package cn.jpush.android.api;

import java.util.Set;

/**
 * One operation's result: the sequence the caller passed, the error code (0 = success) and the
 * value the operation was about.
 */
public class JPushMessage {
    public int sequence;
    public int errorCode;
    public String alias;
    public Set<String> tags;
    public String checkTag;
    public boolean tagCheckStateResult;
    public String mobileNumber;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
