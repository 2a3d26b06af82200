/*
 * Decrypts one fixed payload from the command line. The JSON literal holds an encrypted body and
 * an encrypted key, and it is parsed into a map. That map goes to the shared SignedDecryptor
 * instance together with a public key and a private key, and the returned result envelope is
 * printed. Every input is a string literal, so the program reads nothing from its arguments.
 */
package com.garnovex.sthcloud.common.encrypt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class DecryptDemo {
    public static void main(String[] args) {
        // 发送的信息是json
        String boostKey = "{\"encryptText\":\"GY+6WVQEMyk2QLroFcDF5n/x5gZXztqlR7Y7WktDBxbTI3ZsZfwVHGKlk+DIVBgclnBJ/B2sNOFQZm6ax0tMJbFEZhrKtX9XjY3CuzQOAhDGAM35zdPkCrqpVn7f3BT0foY4ZuLD2TkRv5E6L9kJTvSp3MZJ4h4dO66CX0Jim/Ba+g3zP6glCpLQOyLI0exlenCU1MB2+etn1NrG+DD19I/0MkaGD6GM4ZrQbRFOZ6HWbTF/pN4d2D015muUgsXjEjR9dyXbBGpsXRK2XsnMSLrzg42BACdvoNFAQA5AIBZy0DuYwYQMs1tK09WkdptH0Hf5/wMS9bp4ETfW+aIQtb6Z6zCWJjWQ+iHeWDIqsJ/QWtAHE1GwQil0+Pd4I3IROfiGVbVxC+Xw0jcV9SPHpwyKBpZSlFjbZjKOylSm2I5UsQkacaby9vD3mFCBo41VAf+9jqADNx48N6IY4cwtUAAxc0nwyuECVcnsW3nJncF7Zcmc/pBb9vxXFD5JVfI0uxSRsEN0mYNXntraSv8IAn34KEHiAknk7GTT5675jt2o5cL8tX/xxggqHLHgcLZX7ZMKxdw2c524Zb8EpwPbmYCFIYN5Thq8r035lDjjbwEEjp7H6bxjKtmOkoXOTsIcYTkjLepIUQJXnUzyQdSkSYFt2deZE3i0QYgFx+//8ldijxhQnroYjrEgy7ceTMBZBbSaxs5y9EyT0Ky3LwGd+dJp4andBijX4NARV93lhPzqIBMEWQaUr4a0N/ZoI+EVHhPVKR4CQh/gw06UUORnE0vNb+xoo/Mfg4Jcae/N2ohwmRbG5NchLXZ+aXANOfKsZLOhLNVWfwM5VSkfgO1uL+jV8x5j5ppFJR7gyM+mfen56V+mNsEID2+Ews1IkPfohkIegvVUtNyDvsQSl1W/2seGhXwkEXXrZGo3WIuVLaPJS1Bc9P1vQfNdCoGTnfg8WTZamcSCZ6JU1hmthgj+18Cm2XTzZyuf9gxLKjGZprtRcKqWE+/oLbEBa9J6Py5QnJAKSLkTTRa2nRNu4QZ/U5R1/5jnbmtVASz9xzuqoggF/sN2QtAJJuPeiz8yZ/B9JcbPjQlpfpkORI5SPxYdRII9VY1cpmj9yoOJXH7zW8nUg0CIAwXeZUS1y34YbdpkyyuVqp7xmvM/Qe9OFD3q6c0UlQcC0RZNzH15JMHSM//au8T2BcL+TxG0qeoJ6x8H5/KgiLyTMkH9UrnuucJpdV+3OsPt2GFpcgSB26AxA0tGkw3P+xO1Cs277+h1CgeJFPCqDEZ11NSeTFi7MdU3Q9fIMzltaXK7QmeSz+xcMSh/o4tnnAYCxHH3RY3btjfcIsgenjQR+GAjmZf75I292Jpe96WYz0dTbTPHUEIS1Y3OvM7duaRCfX2NGkxcdCkDHI6DOh7uE474Q8AqeA+FsfQiq8EtZy6UDWvfxbTis14C57C/kDbA15LyQWqx1h5KKgS0oBdnEEIEsELo0gGJWOZC6FtDcXrBEtd0DNAzPF8=\",\"encryptKey\":\"JfNCm8yWDQZB3xK1L3LZb7XiLP9vBjbwRtq5ZZQc9AidoeIJxedUCBFpwBQ00LqP1bvBq0QcfRg3C2tOeymWcIgPnv+vzHk8LiH0vIeifS5DlvJ2yDPVminJhqtd7ghXaA8H54aAlJG2vIcJ6j+NJ84Yj271QRXamtxtqfHRKRWGiFieJS1+alHjuLGQ55oapC/9J/w5jeV4zUZ5Wa5CprZl1aEGi2uPLmoy9Ikx38nAWjWKSKREVa7AvjoLG07ILY3BgUOHTWqr+J/DC4sv5s4y89lGx5NaLQ04dI5RYY1vC/I8Z+ghgAMV0TabLLIWByDAwOdX8QEE9vp+Q5hTLl==\"}";
        // The map is read by the exact keys encryptText and encryptKey inside verifyAndDecrypt. A
        // payload with other field names leaves those entries null, and no error is raised at this
        // point.
        Map<String, String> dataMap = JSON.parseObject(boostKey, Map.class);

        // The argument order follows verifyAndDecrypt(publicKey, privateKey, dataMap). Both keys
        // go to the signature check, and the second one is also what KeyGenerator.decryptKey uses
        // to recover the AES key from encryptKey.
        JSONObject jsonObjectDecrypt = SignedDecryptor.getInstance().verifyAndDecrypt("MIIBIjANBgkqhkiG9w0FCBJAQHBYIW4ULGGAGqUIAXCZm8jAGJjui+EHGMd8uQHs+dQahT0804vgluvGqR52hRqmvdpUcO3k07p+hFlDRmtRs0fgH2bxFsHbMgZs2aaJ8OXIEGx8nWZ0J071NvRlINNnvLuCHRrVlcyk0l0wYWyoVCfwjY3vJcokleLMtrpTpVRIaZc5z5lFvCbb3Hp22icCJU2IeLltGbRwedGF1dQsKSBtNeWaag2pX7h8dXN0yxyCTF+RnoQSkDnAXuqPTeWGf3DFQ6mC2QSjuE7aQ6d2i2JPa4VkDsr21sRwjJfTvrsulPL3QAK0xZ51cNO3EdEWtUQGd9p1MblwrCorriM/OyTaiDJD9jBKJor72R3otmXAIHRE","YOUR_PRIVATE_KEY",dataMap);
        // verifyAndDecrypt always returns a result object, so this line prints for both success
        // and failure. Code "0" with data means success, and code "-1" with msg means failure.
        System.out.println("解密结果："+jsonObjectDecrypt.toJSONString());

    }
}
