/*
 * Holds RC4 cipher state: a 256-byte permutation and its two indices.
 */
package io.cache;

public final class Rc4State {
    public final byte[] state;
    public int indexJ;
    public int indexI;

    public Rc4State(byte[] key) {
        this.state = new byte[256];
        int i = 0;
        while (true) {
            byte[] table = this.state;
            if (i >= table.length) {
                break;
            }
            table[i] = (byte) i;
            i++;
        }
        int swapIndex = 0;
        for (int index = 0; index < 256; index++) {
            byte[] table = this.state;
            byte b = table[index];
            // RC4 key schedule: j = (j + S[i] + key[i mod len]) mod 256, and signed bytes still
            // give the right value after & 255. An empty key throws ArithmeticException here.
            swapIndex = ((swapIndex + b) + key[index % key.length]) & 255;
            table[index] = table[swapIndex];
            table[swapIndex] = b;
        }
        this.indexI = 0;
        this.indexJ = 0;
    }

    public Rc4State(byte[] state, int indexI, int indexJ) {
        // Adopts the given array as it is, so later changes to either one are shared.
        this.state = state;
        this.indexI = indexI;
        this.indexJ = indexJ;
    }
}
