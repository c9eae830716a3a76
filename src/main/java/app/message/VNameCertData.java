/*
 * Holds a vNameCertId string and a usingV2Reg flag, both final and set once.
 */
package app.message;

public class VNameCertData {
    public final boolean usingV2Reg;
    public final String vNameCertId;

    public VNameCertData(String vNameCertId, boolean usingV2Reg) {
        this.vNameCertId = vNameCertId;
        this.usingV2Reg = usingV2Reg;
    }
}
