/* Stand-in for the test library TestDLL.dll; makes no network connection. */
#include <stdio.h>

void SayHello(void) {
    printf("Hello\n");
    fflush(stdout);
}

int Add(int a, int b) {
    return a + b;
}
