/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls. */
package microsoft.aspnet.signalr.client;

/** Receives the client's own log lines. */
public interface Logger {
    void log(String message, LogLevel level);
}
