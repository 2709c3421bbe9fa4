/*
 * Resolves a name read by picking one of two paths according to whether the frame has a locals
 * mapping. When it has none, the name goes to `readFromLocals` with a cached
 * `ReadGlobalOrBuiltinNode`. When it has one, the name goes to `readFromLocalsDict`, using inlined
 * helper nodes whose state and children live in a separate data node. Bits in `state_0_` record
 * which paths are active. `executeImpl` tries only those paths, and any other case drops to the
 * interpreter and activates the matching one. `Uncached` follows the same two paths with shared
 * uncached helpers.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ReadNameNode.class)
public final class ReadNameNodeGen extends ReadNameNode {

    /**
     * Packs the inlined helpers' state into `readFromLocalsDict_state_0_`, located by field name
     * in `ReadFromLocalsDictData`, so renaming that field breaks this lookup.
     */
    private static final InlineSupport.StateField READ_FROM_LOCALS_DICT__READ_NAME_NODE_READ_FROM_LOCALS_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_state_0_");

    /**
     * Gets bit 0 of the shared state (`subUpdater(0, 1)`) plus one child field, so it never
     * overlaps the next helper's bits 1 to 6.
     */
    private static final ReadGlobalOrBuiltinNode.Lazy INLINED_READ_FROM_LOCALS_DICT_READ_GLOBAL_OR_BUILTIN_NODE_ = ReadGlobalOrBuiltinNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(ReadGlobalOrBuiltinNode.Lazy.class, READ_FROM_LOCALS_DICT__READ_NAME_NODE_READ_FROM_LOCALS_DICT_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_readGlobalOrBuiltinNode__field1_", Node.class)));
    /**
     * Gets six state bits starting at bit 1 plus four child fields. Being static, it holds no
     * per-node data; every call passes the data node that owns those fields.
     */
    private static final ReadFromLocalsNode INLINED_READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_ = ReadFromLocalsNodeGen.inline(InlineSupport.InlineTarget.create(ReadFromLocalsNode.class, READ_FROM_LOCALS_DICT__READ_NAME_NODE_READ_FROM_LOCALS_DICT_STATE_0_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_readFromLocals__field1_", Node.class), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_readFromLocals__field2_", Node.class), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_readFromLocals__field3_", Node.class), InlineSupport.ReferenceField.create(ReadFromLocalsDictData.lookup_(), "readFromLocalsDict_readFromLocals__field4_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks the no-locals path active and bit 1 marks the locals-mapping path active. Both
     * bits can be set once a node has seen both kinds of frame.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Node.Child private ReadGlobalOrBuiltinNode readFromLocals_readGlobalNode_;
    @Node.Child private ReadFromLocalsDictData readFromLocalsDict_cache;

    private ReadNameNodeGen() {
    }

    @Override
    public Object executeImpl(VirtualFrame frameValue, com.oracle.truffle.api.strings.TruffleString nameValue) {
        // Reads the state once so every check in this call sees the same snapshot.
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active ReadFromLocals(ReadGlobalOrBuiltinNode) */) {
                ReadGlobalOrBuiltinNode readGlobalNodeValue_ = this.readFromLocals_readGlobalNode_;
                if (readGlobalNodeValue_ != null) {
                    // The guard is rechecked on every call, so a frame with locals skips this path
                    // even though bit 0 is set.
                    if (!(hasLocals(frameValue))) {
                        return ReadNameNode.readFromLocals(frameValue, nameValue, readGlobalNodeValue_);
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active ReadFromLocalsDict(Node) */) {
                ReadFromLocalsDictData s1_ = this.readFromLocalsDict_cache;
                if (s1_ != null) {
                    if ((hasLocals(frameValue))) {
                        return ReadNameNode.readFromLocalsDict(frameValue, nameValue, s1_, INLINED_READ_FROM_LOCALS_DICT_READ_GLOBAL_OR_BUILTIN_NODE_, INLINED_READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_);
                    }
                }
            }
        }
        // Reached when no active path fits, for example on the first call (state 0) or when only
        // bit 0 is set but the frame has locals. Compiled code is invalidated before specializing.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, nameValue);
    }

    /**
     * Activates the path chosen by `hasLocals` and runs it. Bits are only ever added, so the fast
     * path can grow to cover both cases.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, com.oracle.truffle.api.strings.TruffleString nameValue) {
        int state_0 = state_0_;
        if (!(hasLocals(frameValue))) {
            // `insert` adopts the new child into this node's tree before it is used.
            ReadGlobalOrBuiltinNode readGlobalNodeValue_ = this.insert(ReadGlobalOrBuiltinNode.create());
            readGlobalNodeValue_ = Objects.requireNonNull(readGlobalNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the new child's fields visible before its reference is published to threads
            // already running `executeImpl`.
            VarHandle.storeStoreFence();
            this.readFromLocals_readGlobalNode_ = readGlobalNodeValue_;
            // The state bit is set after the child is stored, and the fast path also null-checks
            // the child, so it never runs with a missing node.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active ReadFromLocals(ReadGlobalOrBuiltinNode) */;
            return ReadNameNode.readFromLocals(frameValue, nameValue, readGlobalNodeValue_);
        }
        ReadFromLocalsDictData readFromLocalsDictData = null;
        if ((hasLocals(frameValue))) {
            // Each node gets its own data node because the inlined helpers keep their state and
            // children in its fields.
            readFromLocalsDictData = this.insert(new ReadFromLocalsDictData());
            VarHandle.storeStoreFence();
            this.readFromLocalsDict_cache = readFromLocalsDictData;
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active ReadFromLocalsDict(Node) */;
            return ReadNameNode.readFromLocalsDict(frameValue, nameValue, readFromLocalsDictData, INLINED_READ_FROM_LOCALS_DICT_READ_GLOBAL_OR_BUILTIN_NODE_, INLINED_READ_FROM_LOCALS_DICT_READ_FROM_LOCALS_);
        }
        throw new UnsupportedSpecializationException(this, null, nameValue);
    }

    /**
     * Keeps building the exception out of compiled code.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object nameValue) {
        return new UnsupportedSpecializationException(thisNode_, null, nameValue);
    }

    /**
     * Starts with state 0, so the first `executeImpl` always goes through `executeAndSpecialize`.
     */
    @NeverDefault
    public static ReadNameNode create() {
        return new ReadNameNodeGen();
    }

    @NeverDefault
    public static ReadNameNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds no cache and leaves compiled code on every call. It passes itself where the cached
     * node passes its data node, since the uncached helpers keep no inlined fields.
     */
    @GeneratedBy(ReadNameNode.class)
    @DenyReplace
    private static final class Uncached extends ReadNameNode implements UnadoptableNode {

        @Override
        public Object executeImpl(VirtualFrame frameValue, com.oracle.truffle.api.strings.TruffleString nameValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (!(hasLocals(frameValue))) {
                return ReadNameNode.readFromLocals(frameValue, nameValue, ReadGlobalOrBuiltinNode.getUncached());
            }
            if ((hasLocals(frameValue))) {
                return ReadNameNode.readFromLocalsDict(frameValue, nameValue, this, ReadGlobalOrBuiltinNodeGen.LazyNodeGen.getUncached(), ReadFromLocalsNode.getUncached());
            }
            throw newUnsupportedSpecializationException1(this, nameValue);
        }
    }

    /**
     * Owns the fields that the static inlined helpers read and write through the updaters above.
     * Field names must match the strings passed to `InlineSupport`.
     */
    @GeneratedBy(ReadNameNode.class)
    @DenyReplace
    private static final class ReadFromLocalsDictData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readFromLocalsDict_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readGlobalOrBuiltinNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readFromLocals__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readFromLocals__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readFromLocals__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node readFromLocalsDict_readFromLocals__field4_;

        ReadFromLocalsDictData() {
        }

        /**
         * Gives `InlineSupport` a lookup with access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
