/*
 * Wraps one InsertintorecentviewResult object behind a getter and setter; toString prints it
 * through the nested object's own toString, or null when nothing has been set.
 */
package com.mivanix;

public class RootObject_recentViewResult {
    private InsertintorecentviewResult insertintorecentviewResult;

    public InsertintorecentviewResult getInsertintorecentviewResult() {
        return insertintorecentviewResult;
    }

    public void setInsertintorecentviewResult(InsertintorecentviewResult insertintorecentviewResult) {
        this.insertintorecentviewResult = insertintorecentviewResult;
    }

    @Override
    public String toString() {
        return "RootObject_recentViewResult{" +
                "insertintorecentviewResult=" + insertintorecentviewResult +
                '}';
    }
}
