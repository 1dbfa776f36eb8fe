/*
 * Static forwarders that return a node's successors or predecessors from a Guava ValueGraph
 * through its successors_2 and predecessors_2 methods.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.graph.ValueGraph;

public abstract class ValueGraphs {
    public static <T> Iterable<T> getSuccessors(ValueGraph<T, ?> graph, T node){
        return graph.successors_2(node);
    }

    public static <T> Iterable<T> getPredecessors(ValueGraph<T, ?> graph, T node){
        return graph.predecessors_2(node);
    }
}
