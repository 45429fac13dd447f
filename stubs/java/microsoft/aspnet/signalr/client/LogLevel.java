/* Stand-in for the old ASP.NET SignalR Java client (not served by any registry): only the members SignalRService.kt calls. */
package microsoft.aspnet.signalr.client;

/** How much a client log line matters. */
public enum LogLevel {
    /**
     * The library's LogLevel has Critical, Information and Verbose instead.
     */
    INFO, ERROR
}
