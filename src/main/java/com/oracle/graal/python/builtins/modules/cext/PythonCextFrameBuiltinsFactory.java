/*
 * Supplies the node classes behind the frame accessors of the C API, one per nested class, each
 * reading a value from a PFrame through the get method it inherits. Every node keeps an int state
 * field that starts at zero. The first execute call falls to executeAndSpecialize, which checks
 * that the argument is a PFrame, creates and inserts any helper child node, sets bit 0 and
 * computes the result. Later PFrame calls take the fast path in execute and reuse the cached
 * child. Any argument that is not a PFrame ends in UnsupportedSpecializationException, and the
 * state is left unchanged.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.frame.FrameBuiltins;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNode;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no state of its own; each nested class is a final node whose private constructor is
 * reached only through its static create method.
 */
@GeneratedBy(PythonCextFrameBuiltins.class)
public final class PythonCextFrameBuiltinsFactory {

    /**
     * Returns the result of the inherited get, which receives the frame and a cached
     * FrameBuiltins.GetCodeNode child.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetCode.class)
    static final class PyFrame_GetCodeNodeGen extends PythonCextFrameBuiltins.PyFrame_GetCode {
    
        /**
         * Bit 0 set means the PFrame specialization is active; CompilationFinal lets compiled code
         * fold this value as a constant, so every change must be preceded by
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the first PFrame call creates it and adopts it into the tree through insert.
         */
        @Node.Child private FrameBuiltins.GetCodeNode getCodeNode;
    
        private PyFrame_GetCodeNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                // A zero state means nothing has been specialized yet, so even a PFrame argument
                // goes to the slow path on the very first call.
                if (state_0 != 0 && (arg0 instanceof PFrame)) {
                    PFrame arg0Cast0 = (PFrame) arg0;
                    FrameBuiltins.GetCodeNode getCodeNode_ = this.getCodeNode;
                    // A null child means the slow path has not yet published it, so the call falls
                    // through and specializes instead of passing null to get.
                    if (getCodeNode_ != null) {
                        return get(arg0Cast0, getCodeNode_);
                    }
                }
            }
            {
                // Reaching here means the state or the argument type did not match; invalidating
                // drops compiled code that assumed the old state before state_0_ is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        /**
         * Runs in the interpreter, installs the helper child, records bit 0 and returns the same
         * value the fast path would.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PFrame) {
                PFrame arg0Cast0 = (PFrame) arg0;
                FrameBuiltins.GetCodeNode getCodeNode_ = (FrameBuiltins.GetCodeNode) super.insert(FrameBuiltins.GetCodeNode.create());
                // The null check enforces that create never yields a default value, and the
                // store-store fence orders the child's initialising writes before the field write
                // below, so a thread reading the field sees a fully built node.
                Objects.requireNonNull(getCodeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); VarHandle.storeStoreFence();
                this.getCodeNode = getCodeNode_;
                // The bit is set only after the child field is written; the null check in execute
                // still guards a reader that sees the bit first.
                state_0_ = state_0 = state_0 | 0b1;
                return get(arg0Cast0, getCodeNode_);
            }
            // Reached for any non-PFrame argument, including null, since instanceof is false for
            // null.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }
    
        /**
         * NeverDefault declares that this factory never returns null, so callers may cache its
         * result without a null check.
         */
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetCode create() {
            return new PyFrame_GetCodeNodeGen();
        }
    
    }

    /**
     * Needs no helper child: get works on the PFrame alone, so specializing only sets bit 0.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetLineNumber.class)
    static final class PyFrame_GetLineNumberNodeGen extends PythonCextFrameBuiltins.PyFrame_GetLineNumber {
    
        @CompilerDirectives.CompilationFinal private int state_0_;
    
        private PyFrame_GetLineNumberNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                // Example: the first call with a PFrame sees state 0 and specializes to state 1;
                // every later PFrame call returns here directly.
                if (state_0 != 0 && (arg0 instanceof PFrame)) {
                    PFrame arg0Cast0 = (PFrame) arg0;
                    return get(arg0Cast0);
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        /**
         * Returns a primitive int, which execute boxes to Object when it passes the value back.
         */
        private int executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PFrame) {
                PFrame arg0Cast0 = (PFrame) arg0;
                state_0_ = state_0 = state_0 | 0b1;
                return get(arg0Cast0);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }
    
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetLineNumber create() {
            return new PyFrame_GetLineNumberNodeGen();
        }
    
    }

    /**
     * Same single-bit shape as the line-number node, with get reading its value from the PFrame
     * alone.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetLasti.class)
    static final class PyFrame_GetLastiNodeGen extends PythonCextFrameBuiltins.PyFrame_GetLasti {
    
        @CompilerDirectives.CompilationFinal private int state_0_;
    
        private PyFrame_GetLastiNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 && (arg0 instanceof PFrame)) {
                    PFrame arg0Cast0 = (PFrame) arg0;
                    return get(arg0Cast0);
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        private int executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PFrame) {
                PFrame arg0Cast0 = (PFrame) arg0;
                state_0_ = state_0 = state_0 | 0b1;
                return get(arg0Cast0);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }
    
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetLasti create() {
            return new PyFrame_GetLastiNodeGen();
        }
    
    }

    /**
     * Delegates to get with a GetFrameLocalsNode that is inlined into this node rather than held
     * as a single child field.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetLocals.class)
    static final class PyFrame_GetLocalsNodeGen extends PythonCextFrameBuiltins.PyFrame_GetLocals {
    
        /**
         * Lets the inlined node read and write bits of state_0_ through a field handle created by
         * name from this class's lookup.
         */
        private static final InlineSupport.StateField STATE_0_PyFrame_GetLocals_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        // The inlined node keeps its state in bits 1-2 of state_0_ and in the two child fields below.
        private static final GetFrameLocalsNode INLINED_GET_FRAME_LOCALS_NODE_ = GetFrameLocalsNodeGen.inline(InlineSupport.InlineTarget.create(GetFrameLocalsNode.class,
                STATE_0_PyFrame_GetLocals_UPDATER.subUpdater(1, 2),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFrameLocalsNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFrameLocalsNode__field2_", Node.class)));
    
        /**
         * Bit 0 marks this node's own PFrame specialization; code here must leave the other bits
         * alone, since the inlined node owns part of this field.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Written by the inlined node through the ReferenceField handles, not by code in this
         * class.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFrameLocalsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getFrameLocalsNode__field2_;
    
        private PyFrame_GetLocalsNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                // Only bit 0 is tested, because bits 1 and 2 change as the inlined node
                // specializes and say nothing about whether this node has.
                if ((state_0 & 0b1) != 0 && (arg0 instanceof PFrame)) {
                    PFrame arg0Cast0 = (PFrame) arg0;
                    // Passes this as the node through which the inlined GetFrameLocalsNode reaches
                    // its state bits and child fields.
                    return get(arg0Cast0, this, INLINED_GET_FRAME_LOCALS_NODE_);
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PFrame) {
                PFrame arg0Cast0 = (PFrame) arg0;
                // The OR keeps bits 1 and 2 intact, so state already recorded by the inlined node
                // survives this update.
                state_0_ = state_0 = state_0 | 0b1;
                return get(arg0Cast0, this, INLINED_GET_FRAME_LOCALS_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }
    
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetLocals create() {
            return new PyFrame_GetLocalsNodeGen();
        }
    
    }

    /**
     * Same lazy-child pattern as the code node, here caching a FrameBuiltins.GetGlobalsNode for
     * get.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetGlobals.class)
    static final class PyFrame_GetGlobalsNodeGen extends PythonCextFrameBuiltins.PyFrame_GetGlobals {
    
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private FrameBuiltins.GetGlobalsNode getGlobalsNode;
    
        private PyFrame_GetGlobalsNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 && (arg0 instanceof PFrame)) {
                    PFrame arg0Cast0 = (PFrame) arg0;
                    FrameBuiltins.GetGlobalsNode getGlobalsNode_ = this.getGlobalsNode;
                    if (getGlobalsNode_ != null) {
                        return get(arg0Cast0, getGlobalsNode_);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        /**
         * Example: state 0 and a PFrame argument lead here, the GetGlobalsNode is inserted, the
         * state becomes 1 and the result of get is returned.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PFrame) {
                PFrame arg0Cast0 = (PFrame) arg0;
                FrameBuiltins.GetGlobalsNode getGlobalsNode_ = (FrameBuiltins.GetGlobalsNode) super.insert(FrameBuiltins.GetGlobalsNode.create());
                Objects.requireNonNull(getGlobalsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); VarHandle.storeStoreFence();
                this.getGlobalsNode = getGlobalsNode_;
                state_0_ = state_0 = state_0 | 0b1;
                return get(arg0Cast0, getGlobalsNode_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }
    
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetGlobals create() {
            return new PyFrame_GetGlobalsNodeGen();
        }
    
    }

    /**
     * Caches a FrameBuiltins.GetBackrefNode in the field getBackNode and hands both the frame and
     * that node to get.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetBack.class)
    static final class PyFrame_GetBackNodeGen extends PythonCextFrameBuiltins.PyFrame_GetBack {
    
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private FrameBuiltins.GetBackrefNode getBackNode;
    
        private PyFrame_GetBackNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 && (arg0 instanceof PFrame)) {
                    PFrame arg0Cast0 = (PFrame) arg0;
                    FrameBuiltins.GetBackrefNode getBackNode_ = this.getBackNode;
                    if (getBackNode_ != null) {
                        return get(arg0Cast0, getBackNode_);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PFrame) {
                PFrame arg0Cast0 = (PFrame) arg0;
                // Same publication order as the other nodes: insert, null check, fence, field
                // write, then the state bit.
                FrameBuiltins.GetBackrefNode getBackNode_ = (FrameBuiltins.GetBackrefNode) super.insert(FrameBuiltins.GetBackrefNode.create());
                Objects.requireNonNull(getBackNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); VarHandle.storeStoreFence();
                this.getBackNode = getBackNode_;
                state_0_ = state_0 = state_0 | 0b1;
                return get(arg0Cast0, getBackNode_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }
    
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetBack create() {
            return new PyFrame_GetBackNodeGen();
        }
    
    }

    /**
     * Caches a FrameBuiltins.GetBuiltinsNode and passes it with the frame to get, following the
     * pattern of the globals node.
     */
    @GeneratedBy(PythonCextFrameBuiltins.PyFrame_GetBuiltins.class)
    static final class PyFrame_GetBuiltinsNodeGen extends PythonCextFrameBuiltins.PyFrame_GetBuiltins {
    
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private FrameBuiltins.GetBuiltinsNode getBuiltinsNode;
    
        private PyFrame_GetBuiltinsNodeGen() {
        }
    
        @Override
        public Object execute(Object arg0) {
            {
                int state_0 = state_0_;
                if (state_0 != 0 && (arg0 instanceof PFrame)) {
                    PFrame arg0Cast0 = (PFrame) arg0;
                    FrameBuiltins.GetBuiltinsNode getBuiltinsNode_ = this.getBuiltinsNode;
                    if (getBuiltinsNode_ != null) {
                        return get(arg0Cast0, getBuiltinsNode_);
                    }
                }
            }
            {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }
        }
    
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof PFrame) {
                PFrame arg0Cast0 = (PFrame) arg0;
                FrameBuiltins.GetBuiltinsNode getBuiltinsNode_ = (FrameBuiltins.GetBuiltinsNode) super.insert(FrameBuiltins.GetBuiltinsNode.create());
                Objects.requireNonNull(getBuiltinsNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); VarHandle.storeStoreFence();
                this.getBuiltinsNode = getBuiltinsNode_;
                state_0_ = state_0 = state_0 | 0b1;
                return get(arg0Cast0, getBuiltinsNode_);
            }
            // The child is created only inside the PFrame branch, so a rejected call leaves no
            // child behind and a later PFrame call still specializes.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }
    
        /**
         * Each call returns a fresh node with state 0, which specializes independently of any
         * other instance.
         */
        @NeverDefault
        public static PythonCextFrameBuiltins.PyFrame_GetBuiltins create() {
            return new PyFrame_GetBuiltinsNodeGen();
        }
    
    }
}
