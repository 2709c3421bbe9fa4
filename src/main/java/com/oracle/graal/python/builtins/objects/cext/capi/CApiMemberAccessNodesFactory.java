/*
 * Builds and specializes the nodes that read and write members of native C-extension structs, each
 * a subclass of its CApiMemberAccessNodes counterpart with a static create factory. The member
 * read and member write nodes keep no cache and forward every call straight to doGeneric. Every
 * other node starts with no helper nodes and bit 0 of its state clear. Its first execute drops to
 * the interpreter, inserts the conversion, struct-access or raise helpers it needs, fences, stores
 * them, sets bit 0, and from then on passes the cached helpers to the parent's static method. Four
 * write nodes and the member write node also keep an inlined helper's state in spare bits of that
 * same state int.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.common.CExtAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativeCharNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativeDoubleNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.AsNativeCharNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.AsNativeDoubleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.AsNativePrimitiveNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the specialized node classes; it has no state of its own, and callers obtain nodes
 * only through each nested class's create method.
 */
@GeneratedBy(CApiMemberAccessNodes.class)
public final class CApiMemberAccessNodesFactory {

    /**
     * Read node with no cached children or state, so it never needs to respecialize or leave
     * compiled code.
     */
    @GeneratedBy(CApiMemberAccessNodes.ReadMemberNode.class)
    public static final class ReadMemberNodeGen extends CApiMemberAccessNodes.ReadMemberNode {

        /**
         * The member type code, byte offset and result converter go unchanged to the parent, which
         * owns them.
         */
        private ReadMemberNodeGen(int type, int offset, CExtAsPythonObjectNode asPythonObjectNode) {
            super(type, offset, asPythonObjectNode);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            // Unlike the other nodes here, this one passes the frame on, because doGeneric takes
            // it.
            return doGeneric(frameValue, arg0Value);
        }

        /**
         * Returns a fresh node on every call and never null, so one node must not be shared
         * between two parents in a tree.
         */
        @NeverDefault
        public static CApiMemberAccessNodes.ReadMemberNode create(int type, int offset, CExtAsPythonObjectNode asPythonObjectNode) {
            return new ReadMemberNodeGen(type, offset, asPythonObjectNode);
        }
    }

    /**
     * Holds one lazily created raise node and hands it, with both arguments, to the parent's
     * instance doGeneric.
     */
    @GeneratedBy(CApiMemberAccessNodes.ReadOnlyMemberNode.class)
    protected static final class ReadOnlyMemberNodeGen extends CApiMemberAccessNodes.ReadOnlyMemberNode {

        /**
         * Bit 0 is set once raiseNode has been inserted; no other bits are used. It is
         * compilation-final, so compiled code treats the value read at compile time as constant
         * until invalidated.
         */
        @CompilationFinal private int state;
        /**
         * Null until the first execute, after which one PRaiseNode serves every later call.
         */
        @Child private PRaiseNode raiseNode;

        private ReadOnlyMemberNodeGen(TruffleString propertyName) {
            super(propertyName);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Fast path: the state bit alone is not trusted, so the child is also checked for null
            // before use.
            if ((stateValue & 0b1) != 0 /* is-active doGeneric(Object, Object, PRaiseNode) */) {
                PRaiseNode raiseNodeValue = this.raiseNode;
                if (raiseNodeValue != null) {
                    return doGeneric(arg0Value, arg1Value, raiseNodeValue);
                }
            }
            // Reaching here means the node is not yet specialized, so compiled code is invalidated
            // and the rest runs in the interpreter, where changing the tree is allowed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The specialization step also performs the operation, so the first call returns the
            // same result a later fast-path call would.
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Runs only in the interpreter after a deoptimization and may run more than once; each
         * call inserts a fresh raise node, replacing any earlier one.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // insert adopts the new node as a child of this node, so it joins the tree and can
            // find its root and source location.
            PRaiseNode raiseNodeValue = this.insert(PRaiseNode.create());
            // Fails with a NullPointerException if the factory ever returned null, rather than
            // caching a value the fast path would read as absent.
            Objects.requireNonNull(raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence keeps the raise node's initializing writes ahead of the publishing store
            // below, so another thread that reads the field never sees a half-built node.
            VarHandle.storeStoreFence();
            this.raiseNode = raiseNodeValue;
            // The bit is set only after the child field is written, so a reader that sees bit 0
            // finds the child present; the null check on the fast path covers the opposite order.
            stateValue = stateValue | 0b1 /* add-active doGeneric(Object, Object, PRaiseNode) */;
            this.state = stateValue;
            return doGeneric(arg0Value, arg1Value, raiseNodeValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.ReadOnlyMemberNode create(TruffleString propertyName) {
            return new ReadOnlyMemberNodeGen(propertyName);
        }
    }

    /**
     * Same one-child lazy scheme as the read-only node, but the cached raise node is handed to the
     * parent's static doGeneric.
     */
    @GeneratedBy(CApiMemberAccessNodes.BadMemberDescrNode.class)
    protected static final class BadMemberDescrNodeGen extends CApiMemberAccessNodes.BadMemberDescrNode {

        /**
         * Bit 0 alone marks that raiseNode is ready; no other bits are used.
         */
        @CompilationFinal private int state;
        @Child private PRaiseNode raiseNode;

        private BadMemberDescrNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // A node that has not yet run reads state 0, so 0 & 0b1 is 0 and control falls through
            // to specialization.
            int stateValue = this.state;
            if ((stateValue & 0b1) != 0 /* is-active doGeneric(Object, Object, PRaiseNode) */) {
                PRaiseNode raiseNodeValue = this.raiseNode;
                if (raiseNodeValue != null) {
                    return CApiMemberAccessNodes.BadMemberDescrNode.doGeneric(arg0Value, arg1Value, raiseNodeValue);
                }
            }
            // Invalidation is needed because compiled code for the unspecialized node assumed this
            // path would not be taken; without it the new child would not be reflected in compiled
            // code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // A fresh PRaiseNode is created per specialization, so each BadMemberDescrNodeGen
            // instance owns its own raise node rather than sharing one.
            PRaiseNode raiseNodeValue = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode = raiseNodeValue;
            stateValue = stateValue | 0b1 /* add-active doGeneric(Object, Object, PRaiseNode) */;
            this.state = stateValue;
            return CApiMemberAccessNodes.BadMemberDescrNode.doGeneric(arg0Value, arg1Value, raiseNodeValue);
        }

        /**
         * Takes no arguments because everything the node needs is created lazily on first execute.
         */
        @NeverDefault
        public static CApiMemberAccessNodes.BadMemberDescrNode create() {
            return new BadMemberDescrNodeGen();
        }
    }

    /**
     * Caches a primitive converter and a byte struct writer, then hands both, with both arguments,
     * to the parent's static write.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteByteNode.class)
    static final class WriteByteNodeGen extends CApiMemberAccessNodes.WriteByteNode {

        /**
         * Bit 0 set means both asLong and write were stored; it is set once and never cleared.
         */
        @CompilationFinal private int state;
        /**
         * Converter created on first use.
         */
        @Child private AsNativePrimitiveNode asLong;
        /**
         * Struct writer created on first use.
         */
        @Child private CStructAccess.WriteByteNode write;

        private WriteByteNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            // Reads state once into a local so that both the test and later use see the same
            // value.
            int stateValue = this.state;
            // Both children must be non-null for the fast path; if either is missing the node
            // respecializes even though bit 0 is set.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, AsNativePrimitiveNode, WriteByteNode) */) {
                AsNativePrimitiveNode asLongValue = this.asLong;
                if (asLongValue != null) {
                    CStructAccess.WriteByteNode writeValue = this.write;
                    if (writeValue != null) {
                        CApiMemberAccessNodes.WriteByteNode.write(arg0Value, arg1Value, asLongValue, writeValue);
                        return;
                    }
                }
            }
            // Rare path: drop compiled code, then specialize in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // The converter is inserted and published first; if creating the writer below then
            // throws, the converter stays cached but bit 0 stays clear, so the next call retries
            // from here.
            AsNativePrimitiveNode asLongValue = this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asLongValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes asLong only after its construction is visible to other threads.
            VarHandle.storeStoreFence();
            this.asLong = asLongValue;
            CStructAccess.WriteByteNode writeValue = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // A second fence is needed because a second child is published; the first fence only
            // ordered writes made before it.
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // The bit is set last, after both child stores, so bit 0 can only be seen once both
            // fields are filled.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, AsNativePrimitiveNode, WriteByteNode) */;
            this.state = stateValue;
            // Performs the write for this first call with the local references, not by reading the
            // fields back.
            CApiMemberAccessNodes.WriteByteNode.write(arg0Value, arg1Value, asLongValue, writeValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteByteNode create() {
            return new WriteByteNodeGen();
        }
    }

    /**
     * Same scheme as the byte node but with a 16-bit struct writer; the converter is the same
     * primitive converter.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteShortNode.class)
    static final class WriteShortNodeGen extends CApiMemberAccessNodes.WriteShortNode {

        /**
         * Bit 0 set means asLong and write are both in place.
         */
        @CompilationFinal private int state;
        @Child private AsNativePrimitiveNode asLong;
        /**
         * 16-bit writer; any narrowing of the converted value is left to the parent's write
         * method.
         */
        @Child private CStructAccess.WriteI16Node write;

        private WriteShortNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Fast path taken only once specialized and with both children present.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, AsNativePrimitiveNode, WriteI16Node) */) {
                AsNativePrimitiveNode asLongValue = this.asLong;
                if (asLongValue != null) {
                    CStructAccess.WriteI16Node writeValue = this.write;
                    if (writeValue != null) {
                        CApiMemberAccessNodes.WriteShortNode.write(arg0Value, arg1Value, asLongValue, writeValue);
                        return;
                    }
                }
            }
            // Unspecialized or missing child: invalidate and rebuild in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Each call here creates a new converter, so running this twice replaces rather than
            // reuses the earlier child.
            AsNativePrimitiveNode asLongValue = this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asLongValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongValue;
            // Inserting makes the writer a child of this node so it is adopted into the tree.
            CStructAccess.WriteI16Node writeValue = this.insert(CStructAccessFactory.WriteI16NodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Setting the bit after both stores keeps the fast-path invariant that bit 0 implies
            // both children were written.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, AsNativePrimitiveNode, WriteI16Node) */;
            this.state = stateValue;
            CApiMemberAccessNodes.WriteShortNode.write(arg0Value, arg1Value, asLongValue, writeValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteShortNode create() {
            return new WriteShortNodeGen();
        }
    }

    /**
     * Same scheme with a 32-bit struct writer.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteIntNode.class)
    static final class WriteIntNodeGen extends CApiMemberAccessNodes.WriteIntNode {

        /**
         * Bit 0 set once both children exist.
         */
        @CompilationFinal private int state;
        @Child private AsNativePrimitiveNode asLong;
        @Child private CStructAccess.WriteIntNode write;

        private WriteIntNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            // Single read of the state field for this call.
            int stateValue = this.state;
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, AsNativePrimitiveNode, WriteIntNode) */) {
                AsNativePrimitiveNode asLongValue = this.asLong;
                if (asLongValue != null) {
                    CStructAccess.WriteIntNode writeValue = this.write;
                    if (writeValue != null) {
                        // Calls the parent's static write with the cached converter and writer.
                        CApiMemberAccessNodes.WriteIntNode.write(arg0Value, arg1Value, asLongValue, writeValue);
                        return;
                    }
                }
            }
            // Leaves compiled code, since the tree is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Builds both children in a fixed order: converter first, then writer, each followed by a
         * fence and a store.
         */
        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            AsNativePrimitiveNode asLongValue = this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asLongValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongValue;
            // 32-bit writer from the struct access factory.
            CStructAccess.WriteIntNode writeValue = this.insert(CStructAccessFactory.WriteIntNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Final step before the first real write: mark the node specialized.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, AsNativePrimitiveNode, WriteIntNode) */;
            this.state = stateValue;
            CApiMemberAccessNodes.WriteIntNode.write(arg0Value, arg1Value, asLongValue, writeValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteIntNode create() {
            return new WriteIntNodeGen();
        }
    }

    /**
     * Like the other primitive writers, but also passes this node as inlining target and an
     * inlined builtin-object profile, whose state shares this node's state int.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteLongNode.class)
    static final class WriteLongNodeGen extends CApiMemberAccessNodes.WriteLongNode {

        /**
         * Field accessor for state, through which the inlined profile reads and writes its own
         * bits of the same int.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state");
        /**
         * The profile is a single static instance per class; its per-node data lives in this
         * node's fields. subUpdater(1, 22) gives it the 22 bits starting at bit 1, that is bits 1
         * to 22 (mask 0x7FFFFE), so it never touches bit 0 (mask 0b1), the specialization flag.
         */
        private static final IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_UPDATER.subUpdater(1, 22),
                        ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField2", Node.class)));

        /**
         * Written both directly here and through STATE_UPDATER by the profile; specialization
         * below keeps the profile's bits by OR-ing bit 0 into the value it read.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        @Child private AsNativePrimitiveNode asLong;
        @Child private CStructAccess.WriteLongNode write;
        /**
         * First node slot owned by the inlined profile; this class itself only passes it along.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField1;
        /**
         * Second node slot owned by the inlined profile.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField2;

        private WriteLongNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Only bit 0 is tested, so whatever the profile has stored in bits 1 to 22 does not
            // affect this check.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, Node, AsNativePrimitiveNode, WriteLongNode, IsBuiltinObjectProfile) */) {
                AsNativePrimitiveNode asLongValue = this.asLong;
                if (asLongValue != null) {
                    CStructAccess.WriteLongNode writeValue = this.write;
                    if (writeValue != null) {
                        // The node itself is the inlining target because the profile's state and
                        // node slots are fields of this node.
                        Node inliningTarget = this;
                        // The static profile together with inliningTarget lets the parent reach
                        // the per-node profile state.
                        CApiMemberAccessNodes.WriteLongNode.write(arg0Value, arg1Value, inliningTarget, asLongValue, writeValue, CApiMemberAccessNodesFactory.WriteLongNodeGen.INLINED_EXCEPTION_PROFILE);
                        return;
                    }
                }
            }
            // Deoptimize and specialize in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            // State is read before any change, so existing profile bits survive the OR below.
            int stateValue = this.state;
            Node inliningTarget = null;
            // Assigned right away; the null initializer only gives the variable a value in every
            // path.
            inliningTarget = this;
            // Converter created on first use.
            AsNativePrimitiveNode asLongValue = this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asLongValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongValue;
            // 64-bit struct writer.
            CStructAccess.WriteLongNode writeValue = this.insert(CStructAccessFactory.WriteLongNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Example: if the profile had set bit 3, state 0b1000 becomes 0b1001 here, keeping the
            // profile's bit.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, Node, AsNativePrimitiveNode, WriteLongNode, IsBuiltinObjectProfile) */;
            this.state = stateValue;
            // First write also goes through the inlined profile, using this node as target.
            CApiMemberAccessNodes.WriteLongNode.write(arg0Value, arg1Value, inliningTarget, asLongValue, writeValue, CApiMemberAccessNodesFactory.WriteLongNodeGen.INLINED_EXCEPTION_PROFILE);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteLongNode create() {
            return new WriteLongNodeGen();
        }
    }

    /**
     * Unsigned 32-bit variant: same layout as the 64-bit signed node, but its writer is the 32-bit
     * struct writer and the parent's WriteUIntNode.write does the work.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteUIntNode.class)
    static final class WriteUIntNodeGen extends CApiMemberAccessNodes.WriteUIntNode {

        /**
         * Accessor the inlined profile uses to update its share of state.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state");
        /**
         * Profile bits are 1 to 22 of state, leaving bit 0 for the specialization flag, exactly as
         * in the signed 64-bit node.
         */
        private static final IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_UPDATER.subUpdater(1, 22),
                        ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField2", Node.class)));

        /**
         * Shared by this node's flag in bit 0 and the profile in bits 1 to 22.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        @Child private AsNativePrimitiveNode asLong;
        @Child private CStructAccess.WriteIntNode write;
        /**
         * Node storage reserved for the inlined profile.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField1;
        /**
         * Second profile node slot.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField2;

        private WriteUIntNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Bit 0 set and both children non-null select the fast path.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, Node, AsNativePrimitiveNode, WriteIntNode, IsBuiltinObjectProfile) */) {
                AsNativePrimitiveNode asLongValue = this.asLong;
                if (asLongValue != null) {
                    CStructAccess.WriteIntNode writeValue = this.write;
                    if (writeValue != null) {
                        // This node is the target whose fields hold the profile's data.
                        Node inliningTarget = this;
                        CApiMemberAccessNodes.WriteUIntNode.write(arg0Value, arg1Value, inliningTarget, asLongValue, writeValue, CApiMemberAccessNodesFactory.WriteUIntNodeGen.INLINED_EXCEPTION_PROFILE);
                        return;
                    }
                }
            }
            // Missing specialization: invalidate and rebuild.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            // Taken before updating, so the OR keeps bits the profile already stored.
            int stateValue = this.state;
            Node inliningTarget = null;
            // The target is always this node; the variable only mirrors the fast path's argument
            // list.
            inliningTarget = this;
            AsNativePrimitiveNode asLongValue = this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asLongValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongValue;
            // The unsigned 32-bit value goes through the same 32-bit struct writer type the signed
            // int node uses.
            CStructAccess.WriteIntNode writeValue = this.insert(CStructAccessFactory.WriteIntNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Marks the node specialized without clearing profile bits.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, Node, AsNativePrimitiveNode, WriteIntNode, IsBuiltinObjectProfile) */;
            this.state = stateValue;
            // Performs the first write through the parent's unsigned-int path.
            CApiMemberAccessNodes.WriteUIntNode.write(arg0Value, arg1Value, inliningTarget, asLongValue, writeValue, CApiMemberAccessNodesFactory.WriteUIntNodeGen.INLINED_EXCEPTION_PROFILE);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteUIntNode create() {
            return new WriteUIntNodeGen();
        }
    }

    /**
     * Unsigned 64-bit variant pairing the primitive converter with the 64-bit struct writer and an
     * inlined profile.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteULongNode.class)
    static final class WriteULongNodeGen extends CApiMemberAccessNodes.WriteULongNode {

        /**
         * Lets the inlined profile read and update its bits of state.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state");
        /**
         * Profile state occupies bits 1 to 22; bit 0 stays the specialization flag.
         */
        private static final IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_UPDATER.subUpdater(1, 22),
                        ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField2", Node.class)));

        /**
         * Holds both the specialization flag and the profile's bits.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        @Child private AsNativePrimitiveNode asLong;
        @Child private CStructAccess.WriteLongNode write;
        /**
         * Profile node slot.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField1;
        /**
         * Second profile node slot.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField2;

        private WriteULongNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Checks only the flag bit; the profile's bits are ignored here.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, Node, AsNativePrimitiveNode, WriteLongNode, IsBuiltinObjectProfile) */) {
                AsNativePrimitiveNode asLongValue = this.asLong;
                if (asLongValue != null) {
                    CStructAccess.WriteLongNode writeValue = this.write;
                    if (writeValue != null) {
                        // Profile data lives on this node, so it is passed as target.
                        Node inliningTarget = this;
                        CApiMemberAccessNodes.WriteULongNode.write(arg0Value, arg1Value, inliningTarget, asLongValue, writeValue, CApiMemberAccessNodesFactory.WriteULongNodeGen.INLINED_EXCEPTION_PROFILE);
                        return;
                    }
                }
            }
            // Not yet specialized, or a child is missing: invalidate compiled code and retry in
            // the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            // The current state is read so that existing profile bits carry over.
            int stateValue = this.state;
            Node inliningTarget = null;
            inliningTarget = this;
            // Converter inserted and published first.
            AsNativePrimitiveNode asLongValue = this.insert(AsNativePrimitiveNodeGen.create());
            Objects.requireNonNull(asLongValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asLong = asLongValue;
            // 64-bit writer, the same type the signed 64-bit node caches.
            CStructAccess.WriteLongNode writeValue = this.insert(CStructAccessFactory.WriteLongNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Bit 0 joins whatever the profile has already recorded.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, Node, AsNativePrimitiveNode, WriteLongNode, IsBuiltinObjectProfile) */;
            this.state = stateValue;
            // First write through the parent's unsigned 64-bit path.
            CApiMemberAccessNodes.WriteULongNode.write(arg0Value, arg1Value, inliningTarget, asLongValue, writeValue, CApiMemberAccessNodesFactory.WriteULongNodeGen.INLINED_EXCEPTION_PROFILE);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteULongNode create() {
            return new WriteULongNodeGen();
        }
    }

    /**
     * Double variant: converts with AsNativeDoubleNode instead of the primitive converter, writes
     * with the double struct writer, and carries the same inlined profile.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteDoubleNode.class)
    static final class WriteDoubleNodeGen extends CApiMemberAccessNodes.WriteDoubleNode {

        /**
         * Accessor used by the profile to reach its bits of state.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state");
        /**
         * Profile bits 1 to 22; bit 0 marks specialization.
         */
        private static final IsBuiltinObjectProfile INLINED_EXCEPTION_PROFILE = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_UPDATER.subUpdater(1, 22),
                        ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField1", Node.class), ReferenceField.create(MethodHandles.lookup(), "exceptionProfileField2", Node.class)));

        /**
         * Combined flag and profile state.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        /**
         * Double converter, created on first use.
         */
        @Child private AsNativeDoubleNode asDouble;
        @Child private CStructAccess.WriteDoubleNode write;
        /**
         * Profile node slot.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField1;
        /**
         * Second profile node slot.
         */
        @Child @UnsafeAccessedField private Node exceptionProfileField2;

        private WriteDoubleNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // The fast path needs bit 0 plus both children.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, Node, AsNativeDoubleNode, WriteDoubleNode, IsBuiltinObjectProfile) */) {
                AsNativeDoubleNode asDoubleValue = this.asDouble;
                if (asDoubleValue != null) {
                    CStructAccess.WriteDoubleNode writeValue = this.write;
                    if (writeValue != null) {
                        // This node is the inlining target for the profile.
                        Node inliningTarget = this;
                        CApiMemberAccessNodes.WriteDoubleNode.write(arg0Value, arg1Value, inliningTarget, asDoubleValue, writeValue, CApiMemberAccessNodesFactory.WriteDoubleNodeGen.INLINED_EXCEPTION_PROFILE);
                        return;
                    }
                }
            }
            // Deoptimize before changing children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            // Read first so the OR below preserves profile bits.
            int stateValue = this.state;
            Node inliningTarget = null;
            inliningTarget = this;
            // Double converter inserted and published before the writer.
            AsNativeDoubleNode asDoubleValue = this.insert(AsNativeDoubleNodeGen.create());
            Objects.requireNonNull(asDoubleValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asDouble = asDoubleValue;
            // Double struct writer.
            CStructAccess.WriteDoubleNode writeValue = this.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Flag set after both children are stored.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, Node, AsNativeDoubleNode, WriteDoubleNode, IsBuiltinObjectProfile) */;
            this.state = stateValue;
            // First write through the parent's double path with the profile.
            CApiMemberAccessNodes.WriteDoubleNode.write(arg0Value, arg1Value, inliningTarget, asDoubleValue, writeValue, CApiMemberAccessNodesFactory.WriteDoubleNodeGen.INLINED_EXCEPTION_PROFILE);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteDoubleNode create() {
            return new WriteDoubleNodeGen();
        }
    }

    /**
     * Float variant: reuses the double converter but writes through the float struct writer, and
     * unlike the double node carries no inlined profile.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteFloatNode.class)
    static final class WriteFloatNodeGen extends CApiMemberAccessNodes.WriteFloatNode {

        /**
         * Only bit 0 is used, since this node has no inlined helper.
         */
        @CompilationFinal private int state;
        /**
         * Double converter shared in type with the double node.
         */
        @Child private AsNativeDoubleNode asDouble;
        /**
         * Float struct writer; any narrowing from double is left to the parent's write method.
         */
        @Child private CStructAccess.WriteFloatNode write;

        private WriteFloatNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Fast path when specialized.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, AsNativeDoubleNode, WriteFloatNode) */) {
                AsNativeDoubleNode asDoubleValue = this.asDouble;
                if (asDoubleValue != null) {
                    CStructAccess.WriteFloatNode writeValue = this.write;
                    if (writeValue != null) {
                        CApiMemberAccessNodes.WriteFloatNode.write(arg0Value, arg1Value, asDoubleValue, writeValue);
                        return;
                    }
                }
            }
            // Invalidate and specialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            // State read before the OR that sets bit 0.
            int stateValue = this.state;
            AsNativeDoubleNode asDoubleValue = this.insert(AsNativeDoubleNodeGen.create());
            Objects.requireNonNull(asDoubleValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asDouble = asDoubleValue;
            // Float writer, inserted after the converter.
            CStructAccess.WriteFloatNode writeValue = this.insert(CStructAccessFactory.WriteFloatNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // The node is marked specialized once both children are stored.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, AsNativeDoubleNode, WriteFloatNode) */;
            this.state = stateValue;
            CApiMemberAccessNodes.WriteFloatNode.write(arg0Value, arg1Value, asDoubleValue, writeValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteFloatNode create() {
            return new WriteFloatNodeGen();
        }
    }

    /**
     * Object member writer with a single cached child, a struct writer that stores an object as a
     * new reference; no conversion node is involved.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteObjectNode.class)
    static final class WriteObjectNodeGen extends CApiMemberAccessNodes.WriteObjectNode {

        /**
         * Bit 0 set once write is present.
         */
        @CompilationFinal private int state;
        /**
         * Only child of this node.
         */
        @Child private CStructAccess.WriteObjectNewRefNode write;

        private WriteObjectNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // One child to check, so the fast path is a single null test after the flag.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, WriteObjectNewRefNode) */) {
                CStructAccess.WriteObjectNewRefNode writeValue = this.write;
                if (writeValue != null) {
                    CApiMemberAccessNodes.WriteObjectNode.write(arg0Value, arg1Value, writeValue);
                    return;
                }
            }
            // Not specialized yet: invalidate and specialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Created and adopted in one step.
            CStructAccess.WriteObjectNewRefNode writeValue = this.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writer's construction before it is published.
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Set after the store so bit 0 implies the writer is present.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, WriteObjectNewRefNode) */;
            this.state = stateValue;
            CApiMemberAccessNodes.WriteObjectNode.write(arg0Value, arg1Value, writeValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteObjectNode create() {
            return new WriteObjectNodeGen();
        }
    }

    /**
     * Object writer that also caches an object reader and a raise node, three children in all,
     * handed to the parent's static write in that order.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteObjectExNode.class)
    static final class WriteObjectExNodeGen extends CApiMemberAccessNodes.WriteObjectExNode {

        /**
         * Bit 0 set only after all three children are stored.
         */
        @CompilationFinal private int state;
        /**
         * Object reader created on first use.
         */
        @Child private CStructAccess.ReadObjectNode read;
        @Child private CStructAccess.WriteObjectNewRefNode write;
        /**
         * Raise node created on first use.
         */
        @Child private PRaiseNode raise;

        private WriteObjectExNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // All three children must be present for the fast path.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, ReadObjectNode, WriteObjectNewRefNode, PRaiseNode) */) {
                CStructAccess.ReadObjectNode readValue = this.read;
                if (readValue != null) {
                    CStructAccess.WriteObjectNewRefNode writeValue = this.write;
                    if (writeValue != null) {
                        PRaiseNode raiseValue = this.raise;
                        // Last of three nested null checks; if any child is missing the node falls
                        // through to respecialize.
                        if (raiseValue != null) {
                            CApiMemberAccessNodes.WriteObjectExNode.write(arg0Value, arg1Value, readValue, writeValue, raiseValue);
                            return;
                        }
                    }
                }
            }
            // Invalidate compiled code before the tree changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates reader, writer and raise node in that order; if a later step throws, earlier
         * children stay cached but bit 0 stays clear, so the next call redoes all three.
         */
        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Reader first.
            CStructAccess.ReadObjectNode readValue = this.insert(CStructAccessFactory.ReadObjectNodeGen.create());
            Objects.requireNonNull(readValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.read = readValue;
            // Writer second, the same new-reference writer type the plain object node uses.
            CStructAccess.WriteObjectNewRefNode writeValue = this.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // Raise node last.
            PRaiseNode raiseValue = this.insert(PRaiseNode.create());
            Objects.requireNonNull(raiseValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raise = raiseValue;
            // Set only after all three stores.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, ReadObjectNode, WriteObjectNewRefNode, PRaiseNode) */;
            this.state = stateValue;
            // First write with the three local children.
            CApiMemberAccessNodes.WriteObjectExNode.write(arg0Value, arg1Value, readValue, writeValue, raiseValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteObjectExNode create() {
            return new WriteObjectExNodeGen();
        }
    }

    /**
     * Char variant: converts with AsNativeCharNode and writes a single byte through the byte
     * struct writer.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteCharNode.class)
    static final class WriteCharNodeGen extends CApiMemberAccessNodes.WriteCharNode {

        /**
         * Bit 0 set once both children exist.
         */
        @CompilationFinal private int state;
        /**
         * Char converter created on first use.
         */
        @Child private AsNativeCharNode asChar;
        /**
         * Same byte writer type as the byte node.
         */
        @Child private CStructAccess.WriteByteNode write;

        private WriteCharNodeGen() {
        }

        @Override
        void execute(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Fast path when specialized with both children.
            if ((stateValue & 0b1) != 0 /* is-active write(Object, Object, AsNativeCharNode, WriteByteNode) */) {
                AsNativeCharNode asCharValue = this.asChar;
                if (asCharValue != null) {
                    CStructAccess.WriteByteNode writeValue = this.write;
                    if (writeValue != null) {
                        CApiMemberAccessNodes.WriteCharNode.write(arg0Value, arg1Value, asCharValue, writeValue);
                        return;
                    }
                }
            }
            // Invalidate and specialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value);
        }

        private void executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int stateValue = this.state;
            // Char converter inserted and published first.
            AsNativeCharNode asCharValue = this.insert(AsNativeCharNodeGen.create());
            Objects.requireNonNull(asCharValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asChar = asCharValue;
            // Byte writer second.
            CStructAccess.WriteByteNode writeValue = this.insert(CStructAccessFactory.WriteByteNodeGen.create());
            Objects.requireNonNull(writeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.write = writeValue;
            // The flag follows both stores.
            stateValue = stateValue | 0b1 /* add-active write(Object, Object, AsNativeCharNode, WriteByteNode) */;
            this.state = stateValue;
            // First write through the parent's char path.
            CApiMemberAccessNodes.WriteCharNode.write(arg0Value, arg1Value, asCharValue, writeValue);
        }

        @NeverDefault
        public static CApiMemberAccessNodes.WriteCharNode create() {
            return new WriteCharNodeGen();
        }
    }

    /**
     * Member write node keyed by type code and offset; it has no cached children of its own and
     * uses only an inlined lazy raise node.
     */
    @GeneratedBy(CApiMemberAccessNodes.WriteMemberNode.class)
    public static final class WriteMemberNodeGen extends CApiMemberAccessNodes.WriteMemberNode {

        /**
         * Accessor the inlined raise node uses to store its bit in state.
         */
        private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state");
        /**
         * subUpdater(0, 1) gives the inlined raise node bit 0 of state, one bit wide; its node
         * lives in raiseNodeField1.
         */
        private static final Lazy INLINED_RAISE_NODE = LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_UPDATER.subUpdater(0, 1),
                        ReferenceField.create(MethodHandles.lookup(), "raiseNodeField1", Node.class)));

        /**
         * Only bit 0 is used, and it belongs to the inlined raise node, not to any specialization
         * flag.
         */
        @CompilationFinal @UnsafeAccessedField private int state;
        /**
         * Slot where the inlined raise node keeps its node once created.
         */
        @Child @UnsafeAccessedField private Node raiseNodeField1;

        private WriteMemberNodeGen(int type, int offset) {
            // Type code and offset go to the parent, which owns them.
            super(type, offset);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            Node inliningTarget = this;
            // The frame is not passed on; doGeneric gets both arguments, this node as target and
            // the static inlined raise node.
            return doGeneric(arg0Value, arg1Value, inliningTarget, CApiMemberAccessNodesFactory.WriteMemberNodeGen.INLINED_RAISE_NODE);
        }

        /**
         * Each call returns a new node bound to the given type code and offset.
         */
        @NeverDefault
        public static CApiMemberAccessNodes.WriteMemberNode create(int type, int offset) {
            return new WriteMemberNodeGen(type, offset);
        }
    }
}
